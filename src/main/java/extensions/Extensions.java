package extensions;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestListener;
import com.lorvarix.api.common.enums.MediaType;

import app.viewer.scroll.SignedImagesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The statics the scroll viewer's classes call under one name: the null checks of their arguments
 * and values, and the load of an unsigned page image.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Loads a page image that needs no signature. Without a shuffle key the episode's own key is
     * used, "0" (no shuffle) when the fragment has none; the mask of the call site changes nothing.
     */
    public static void loadScrollImage(ImageView view, Fragment fragment, String url, int screenWidth, int position,
            int imageWidth, boolean isResizeRequired, RequestListener<Drawable> listener, MediaType mediaType,
            String shuffleKey, int mask) {
        String key = shuffleKey;
        if (key == null) {
            Bundle arguments = fragment.getArguments();
            key = arguments != null ? arguments.getString("com.lorvarix.grimm.episode_shuffle_key", "0") : "0";
        }
        SignedImagesKt.loadSignedImage(view, fragment, url, screenWidth, position, imageWidth, isResizeRequired, listener,
                mediaType, key);
    }
}
