/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface, returning whatever the
 * function returns for each item.
 */
package app.comics.content;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class MapFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MapFunction(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches invoke the function the same way, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.function.invoke(obj);
            default:
                return this.function.invoke(obj);
        }
    }
}
