/*
 * Builds short-duration toasts from a string resource or a literal message; the toast is returned
 * unshown, so callers must call show().
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {
    public static Toast createToast(Context context, int messageResId) {
        return Toast.makeText(context, messageResId, Toast.LENGTH_SHORT);
    }

    public static Toast createToast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
