/*
 * Runs one of three UI steps on a TapjoyUsQuadaRoActivity, chosen by the action code given at
 * construction: a network-error dialog, or hiding or showing the activity's progress indicator.
 * The activity and code are fixed when the object is built, so posting the same instance again
 * repeats the same step.
 */
package app.tapjoy;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;

import app.callanor.DismissHandler;
import app.databinding.AppBarBinding5;
import app.di15.QuadaRoRouter;
import app.di7.Intrinsics;

public final class ActivityUiRunnable implements Runnable {

    /* 0: network error dialog, 1: hide progress, otherwise: show progress */
    public final int action;

    /**
     * Activity that supplies the dialog context, the string resources and the view binding; every
     * branch checks that it is non-null before using it.
     */
    public final TapjoyUsQuadaRoActivity activity;

    public ActivityUiRunnable(TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity, int i) {
        this.action = i;
        this.activity = tapjoyUsQuadaRoActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = this.activity;
        // Any code other than 0 or 1, for example 2 or -1, falls to the default branch and shows
        // the progress indicator.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(tapjoyUsQuadaRoActivity, "this$0");
                // The positive button has no click listener, so pressing it just closes the
                // dialog, and the dismiss handler built with the activity and code 3 then runs, as
                // it does for any other way the dialog is closed.
                new MaterialAlertDialogBuilder(tapjoyUsQuadaRoActivity).setMessage(tapjoyUsQuadaRoActivity.getString(R.string.common_network_error)).setPositiveButton(R.string.action_return, null).setOnDismissListener(new DismissHandler(tapjoyUsQuadaRoActivity, 3)).create().show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tapjoyUsQuadaRoActivity, "this$0");
                AppBarBinding5 tapjoyCallaNorBinding = tapjoyUsQuadaRoActivity.binding;
                // If the binding has not been set or the indicator is missing, the step does
                // nothing rather than failing.
                if (tapjoyCallaNorBinding != null) {
                    BaseProgressIndicator baseProgressIndicator = tapjoyCallaNorBinding.progressIndicator;
                    if (baseProgressIndicator != null) {
                        baseProgressIndicator.hide();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(tapjoyUsQuadaRoActivity, "this$0");
                AppBarBinding5 tapjoyCallaNorBinding2 = tapjoyUsQuadaRoActivity.binding;
                if (tapjoyCallaNorBinding2 != null) {
                    BaseProgressIndicator baseProgressIndicator2 = tapjoyCallaNorBinding2.progressIndicator;
                    if (baseProgressIndicator2 != null) {
                        baseProgressIndicator2.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
