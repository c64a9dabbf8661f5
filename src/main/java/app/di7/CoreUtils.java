package app.di7;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import image.ImageCornerStyle;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Statics that R8 merged under this name: the Kotlin null checks and equality, launch$default and
 * loadImage$default.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** launch$default: bit 1 of the mask drops the context, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return KotlinSupport.launch(scope, context, start, block, mask);
    }

    /** loadImage$default: [mask] puts the arguments whose bits are set back to their defaults. */
    public static void loadImage(ImageView view, Object source, int width, int height, int cornerRadius,
            ImageCornerStyle cornerStyle, Drawable placeholder, DiskCacheStrategy diskCacheStrategy,
            RequestListener<Drawable> listener, int mask) {
        util.Extensions.loadImage(view, source, width, height, cornerRadius, cornerStyle, placeholder,
                diskCacheStrategy, listener, mask);
    }
}
