/*
 * Exposes one shared INSTANCE. Its method a passes to its input's k method a CallbackWrapper built
 * with code 21 and the AUTHOR_NAME mapping function, and returns that result after a non-null
 * check.
 */
package transform;

import app.billing3.CallbackWrapper;
import content.ContentTransform;
import app.reactive.d0_2;
import app.reactive.x_2;
import app.di7.d_2;
import app.explore3.MappingFunction;

public final class ContentMapper implements d0_2, ContentTransform {
  public static final ContentMapper INSTANCE = new ContentMapper();

  @Override
  public x_2 a(x_2 t) {
    d_2.checkNotNullParameter(t, "t");
    MappingFunction mapping = MappingFunction.AUTHOR_NAME;
    x_2 mapped = t.k(new CallbackWrapper(21, mapping));
    d_2.checkNotNullExpressionValue(mapped, "t.map {\n            val \u2026}\n            )\n        }");
    return mapped;
  }
}
