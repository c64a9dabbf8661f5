package images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import app.util.ViewExtensions;
import image.ImageCornerStyle;

/** The ImageView statics that R8 merged under this name: the parameter check and loadImage$default. */
public final class ImageViews {
    private ImageViews() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** loadImage$default: [mask] puts the arguments whose bits are set back to their defaults. */
    public static void loadImage(ImageView view, Object source, int width, int height, int cornerRadius,
            ImageCornerStyle cornerStyle, Drawable placeholder, DiskCacheStrategy diskCacheStrategy,
            RequestListener<Drawable> listener, int mask) {
        ViewExtensions.loadImage(view, source, width, height, cornerRadius, cornerStyle, placeholder,
                diskCacheStrategy, listener, mask);
    }
}
