package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding2.BindingAdapters;

/** The image binding adapter of the episode rows: the url at the given size, corner radius and placeholder. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setResPlaceHolder(ImageView view, String url, Drawable placeholder, float width, float height,
            float radius) {
        BindingAdapters.setImageUrlWithPadding(view, url, placeholder, width, height, radius);
    }
}
