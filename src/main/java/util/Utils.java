package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import app.util.ViewExtensions;
import image.ImageCornerStyle;

/**
 * Statics that R8 merged under this name for the component adapters and view holders: the Kotlin
 * null checks and equality, ImageView.loadImage with its defaults mask, and the options-menu refresh.
 */
public final class Utils {
    private Utils() {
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

    /** loadImage$default: [mask] puts the arguments whose bits are set back to their defaults. */
    public static void loadImage(ImageView view, Object source, int width, int height, int cornerRadius,
            ImageCornerStyle cornerStyle, Drawable placeholder, DiskCacheStrategy diskCacheStrategy,
            RequestListener<Drawable> listener, int mask) {
        ViewExtensions.loadImage(view, source, width, height, cornerRadius, cornerStyle, placeholder,
                diskCacheStrategy, listener, mask);
    }

    /** FragmentActivity.invalidateOptionsMenu: the menu is built again on its next show. */
    public static void refreshOptionsMenu(FragmentActivity activity) {
        activity.invalidateOptionsMenu();
    }
}
