package app.push;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.ResultKt;

/**
 * Statics that R8 merged under this name: a drawable lookup and the coroutine result check.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The drawable of resId, or null when there is no context to resolve it with.
     */
    public static Drawable getDrawable(int resId, Context context) {
        return context == null ? null : AppCompatResources.getDrawable(context, resId);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
