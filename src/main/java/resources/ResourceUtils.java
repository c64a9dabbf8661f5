package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The resource lookup that R8 merged under this name for the bindings and adapters. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The drawable of [resId] in the context's theme, or null where none is found. */
    public static Drawable getDrawable(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }
}
