/*
 * Main-thread task that runs one of three UI actions on the Japanese Tapjoy activity, chosen by an
 * id fixed at construction. Listeners create it with the action they need and post it with
 * runOnUiThread. Id 0 shows a network error dialog. Id 1 hides the progress indicator of the app
 * bar binding, and any other value shows it.
 */
package app.quadaro.tapjoy2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;

import app.callanor.DismissHandler;
import app.databinding.AppBarProgressBinding;
import app.di15.QuadaRoRouter;

public final class QuadaRoUiRunnable implements Runnable {
  // 0 = network error dialog, 1 = hide progress, otherwise show progress
  public final int id;
  public final TapjoyJpQuadaRoActivity activity;

  public QuadaRoUiRunnable(TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity, int id) {
    this.id = id;
    this.activity = tapjoyJpQuadaRoActivity;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int id = this.id;
    TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = this.activity;
    switch (id) {
      case 0:
        li.d_2.checkNotNullParameter(tapjoyJpQuadaRoActivity, "this$0");
        // The return button has no click handler of its own, so closing the dialog by any route
        // reaches DismissHandler, built with the activity and 1.
        new MaterialAlertDialogBuilder(tapjoyJpQuadaRoActivity).setMessage(tapjoyJpQuadaRoActivity.getString(R.string.common_network_error)).setPositiveButton(R.string.action_return, null).setOnDismissListener(new DismissHandler(tapjoyJpQuadaRoActivity, 1)).create().show();
        return;
      case 1:
        li.d_2.checkNotNullParameter(tapjoyJpQuadaRoActivity, "this$0");
        AppBarProgressBinding appBarProgressBinding = tapjoyJpQuadaRoActivity.binding;
        // The binding or its progress view can be null, and then the task does nothing rather than
        // throwing.
        if (appBarProgressBinding != null) {
          BaseProgressIndicator baseProgressIndicator = appBarProgressBinding.progress;
          if (baseProgressIndicator != null) {
            baseProgressIndicator.hide();
          }
        }
        return;
      // Any id other than 0 or 1, for example 2 or -1, lands here and shows the indicator.
      default:
        li.d_2.checkNotNullParameter(tapjoyJpQuadaRoActivity, "this$0");
        AppBarProgressBinding appBarProgressBinding2 = tapjoyJpQuadaRoActivity.binding;
        if (appBarProgressBinding2 != null) {
          BaseProgressIndicator baseProgressIndicator2 = appBarProgressBinding2.progress;
          if (baseProgressIndicator2 != null) {
            baseProgressIndicator2.show();
          }
        }
        return;
    }
  }
}
