/*
 * Runnable that performs one UI action on the Tapjoy activity, chosen by an action code. Code 0
 * opens a network-error dialog with a return button, whose dismissal is handled by
 * DismissHandler(activity, 5). Code 1 shows the progress indicator. Any other code hides it.
 */
package app.quadaro.tapjoy;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.lorvarix.comics.R;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;

import app.callanor.DismissHandler;

import app.databinding.AppBarProgressBinding2;

public final class TapjoyUiTask implements Runnable {
    public final int action;
    public final TapjoyKrQuadaRoActivity activity;

    public TapjoyUiTask(TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity, int i) {
        this.action = i;
        this.activity = tapjoyKrQuadaRoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = this.activity;
        // default covers every code other than 0 and 1; for example, 2 and -1 both hide the
        // indicator.
        switch (i) {
            case 0:
                new MaterialAlertDialogBuilder(tapjoyKrQuadaRoActivity).setMessage(tapjoyKrQuadaRoActivity.getString(R.string.common_network_error)).setPositiveButton(R.string.action_return, null).setOnDismissListener(new DismissHandler(tapjoyKrQuadaRoActivity, 5)).create().show();
                return;
            case 1:
                AppBarProgressBinding2 appBarProgressBinding2 = tapjoyKrQuadaRoActivity.binding;
                // A null binding or indicator makes the task a no-op rather than throwing, since
                // the view may not be bound yet.
                BaseProgressIndicator baseProgressIndicator = appBarProgressBinding2 != null ? appBarProgressBinding2.progressIndicator : null;
                if (baseProgressIndicator == null) {
                    return;
                }
                baseProgressIndicator.show();
                return;
            default:
                AppBarProgressBinding2 appBarProgressBinding22 = tapjoyKrQuadaRoActivity.binding;
                BaseProgressIndicator baseProgressIndicator2 = appBarProgressBinding22 != null ? appBarProgressBinding22.progressIndicator : null;
                if (baseProgressIndicator2 == null) {
                    return;
                }
                baseProgressIndicator2.hide();
                return;
        }
    }
}
