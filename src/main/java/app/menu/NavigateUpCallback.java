/*
 * A back-press callback that runs a caller-supplied handler if one is given and otherwise performs
 * Up navigation itself. navigateUp acts only when the context is an Activity. It uses the explicit
 * intent or the parent declared for the activity, finishing the activity when neither exists. As
 * task root it rebuilds the parent stack; otherwise it just finishes. Any Throwable raised during
 * handling is swallowed.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.lorvarix.comics.R;

import kotlin.jvm.functions.Function1;

public final class NavigateUpCallback extends OnBackPressedCallback {
    public final Context context;
    public final Intent intent;
    public final Function1 handler;

    /**
     * Bit 4 of i drops the handler, so i = 4 gives a callback that always uses navigateUp; intent
     * is always null here, so the parent comes from NavUtils.
     */
    public NavigateUpCallback(Context context, Function1 function1, int i) {
        this(context, null, (i & 4) != 0 ? null : function1);
    }

    public NavigateUpCallback(Context context, Intent intent, Function1 function1) {
        // true registers the callback as enabled, so it intercepts back presses as soon as it is
        // added.
        super(true);
        this.context = context;
        this.intent = intent;
        this.handler = function1;
    }

    public final void navigateUp() {
        Intent intent;
        Context context = this.context;
        Activity activity = (Activity)(context instanceof Activity ? context : null);
        if (activity != null) {
            if (this.intent != null) {
                intent = this.intent;
            } else {
                intent = NavUtils.getParentActivityIntent(activity);
            }
            if (intent == null) {
                activity.finish();
            } else {
                boolean taskRoot = activity.isTaskRoot();
                // As task root there is no activity beneath to return to, so the parent stack is
                // synthesized and started with a fade; otherwise finishing reveals the activity
                // below.
                if (taskRoot) {
                    TaskStackBuilder.create((Context)activity).addNextIntentWithParentStack(intent).startActivities();
                    activity.overridePendingTransition(R.anim.lzc_fade_in, R.anim.lzc_fade_out);
                } else if (!taskRoot) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void handleOnBackPressed() {
        // A failure in the handler or in navigation is swallowed, so a failed back press leaves
        // the screen as it is.
        try {
            Function1 function1 = this.handler;
            if (function1 == null) {
                navigateUp();
            } else {
                function1.invoke(this);
            }
        } catch (Throwable unused) {
        }
    }
}
