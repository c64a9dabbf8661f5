package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.messages.k_2;
import app.messages.n_2;

import app.di7.d_2;

import app.actions2.u0_2;

/**
 * Helpers for launch intents and activity lookups.
 */
public abstract class LaunchIntents {

    public static final String LOG_TAG = d_2.logTag("UriUtils", "Braze v23.2.0 .");

    /**
     * Returns the appropriate Intent for launching the client application's Main Activity, or {@code null}
     * if no such Activity exists.
     */
    public static final Intent getMainActivityIntent(Context context, Bundle extras) {
        d_2.checkNotNullParameter(context, "context");
        // This is null when the package has no launcher activity, and the method then returns
        // null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // setFlags replaces every flag already on the launch intent rather than adding to
            // them.
            intent.setFlags(a.a_2.o.z(u0_2.URI_UTILS_GET_MAIN_ACTIVITY_INTENT));
        }
        // Null extras are allowed and simply leave the intent without extras.
        if (extras != null && intent != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Determines if the current application has an activity with a given classname.
     *
     * @param context   The current context.
     * @param className The classname of the activity to check.
     * @return true if the activity can load based on its manifest.
     */
    public static final boolean isActivityAvailable(Context context, String className) {
        d_2.checkNotNullParameter(context, "context");
        d_2.checkNotNullParameter(className, "className");
        try {
            // From API 33 the flags-object overload is used; older releases take the int overload
            // with 0.
            if (Build.VERSION.SDK_INT >= 33) {
                PlatformCompat.getActivityInfo(context.getPackageManager(), new ComponentName(context, className), PlatformCompat.componentInfoFlags());
            } else {
                context.getPackageManager().getActivityInfo(new ComponentName(context, className), 0);
            }
            // Reaching here means the lookup did not throw, so the manifest declares the activity.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing activity is logged and reported as false, never propagated.
            n_2.e(LOG_TAG, k_2.W, e, new UriUtilsLogMessage(className, 0), 8);
            return false;
        }
    }
}
