package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import app.util.ViewExtensions;
import image.ImageCornerStyle;

/**
 * Statics that R8 merged under this name: the Kotlin null checks and equality, and
 * ImageView.loadImage with its defaults mask.
 */
public final class Extensions {
    private Extensions() {
    }

    /** A parameter check: throws when [value] is null, naming the parameter. */
    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** loadImage$default: [mask] puts the arguments whose bits are set back to their defaults. */
    public static void loadImage(ImageView view, Object source, int width, int height, int cornerRadius,
            ImageCornerStyle cornerStyle, Drawable placeholder, DiskCacheStrategy diskCacheStrategy,
            RequestListener<Drawable> listener, int mask) {
        ViewExtensions.loadImage(view, source, width, height, cornerRadius, cornerStyle, placeholder,
                diskCacheStrategy, listener, mask);
    }

    /** A value a component provides must be there: throws NullPointerException with Dagger's message otherwise. */
    public static <T> T checkNotNullFromComponent(T value) {
        return dagger.internal.Preconditions.checkNotNullFromComponent(value);
    }

    /** Lets the first click of a quick burst through. */
    public static <T> kotlinx.coroutines.flow.Flow<T> throttleFirst(kotlinx.coroutines.flow.Flow<T> clicks) {
        return app.common.Clicks.throttleFirst(clicks);
    }

    /** Single.create over the given emitter. */
    public static <T> io.reactivex.Single<T> fromEmitter(io.reactivex.SingleOnSubscribe<T> source) {
        return io.reactivex.Single.create(source);
    }

    /** subscribeOn(Schedulers.io()) */
    public static <T> io.reactivex.Single<T> subscribeIo(io.reactivex.Single<T> source) {
        return source.subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /** observeOn(AndroidSchedulers.mainThread()) */
    public static <T> io.reactivex.Single<T> observeMain(io.reactivex.Single<T> source) {
        return source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
