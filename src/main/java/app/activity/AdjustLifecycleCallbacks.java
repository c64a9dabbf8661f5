/*
 * Forwards activity pause and resume events to the Adjust SDK, so its session tracking follows
 * whichever activity is in the foreground. The other lifecycle callbacks only check that their
 * arguments are non-null. The class receives events only once an Application registers it as its
 * activity lifecycle callbacks.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import runtime.RuntimeHelpers;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
        // This runs for every activity that pauses, not just one screen, so moving between two app
        // activities gives Adjust a pause followed by a resume.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
        // The saved-state bundle is checked as well, and it is reported under the name outState.
        RuntimeHelpers.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        RuntimeHelpers.checkNotNullParameter(activity, "activity");
    }
}
