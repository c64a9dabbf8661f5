/*
 * Handles the result of setting the Tapjoy user id for the JP, US or KR activity, chosen by a
 * region code fixed at construction. Success requests that region's placement with a
 * region-specific listener, in the same way TapjoyConnectListener does after connecting. Failure
 * posts that region's UI task with argument 0 to the main thread. The activity must be the class
 * that the region selects, or the cast fails when the callback fires.
 */
package app.quadaro.tapjoy2;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;

import app.collections3.NavigationTracker;
import app.di15.QuadaRoRouter;
import app.quadaro.tapjoy.TapjoyUiTask;
import app.tapjoy.ActivityUiRunnable;
import app.tapjoy.PlacementListener;
import app.quadaro.tapjoy.TapjoyPlacementCallback;

public final class TapjoySetUserIdListener implements TJSetUserIDListener {
  public final AppCompatActivity activity;
  // 0 = JP, 1 = US, otherwise KR
  public final int region;

  /**
   * Region 0 expects TapjoyJpQuadaRoActivity, 1 TapjoyUsQuadaRoActivity, and any other value
   * TapjoyKrQuadaRoActivity.
   */
  public TapjoySetUserIdListener(AppCompatActivity appCompatActivity, int i) {
    this.region = i;
    this.activity = appCompatActivity;
  }

  @Override // com.tapjoy.TJSetUserIDListener
  public final void onSetUserIDFailure(String str) {
    int i = this.region;
    AppCompatActivity appCompatActivity = this.activity;
    // Failure posts each region's own UI task with argument 0 to the main thread. For JP, 0 opens
    // the network error dialog in QuadaRoUiRunnable.
    switch (i) {
      case 0:
        TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) appCompatActivity;
        TapjoyJpQuadaRoActivity.Companion quadaRoRouter = TapjoyJpQuadaRoActivity.Companion;
        // getClass() throws NullPointerException before anything is posted if the activity is
        // null.
        tapjoyJpQuadaRoActivity.getClass();
        tapjoyJpQuadaRoActivity.runOnUiThread(new QuadaRoUiRunnable(tapjoyJpQuadaRoActivity, 0));
        return;
      case 1:
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) appCompatActivity;
        TapjoyUsQuadaRoActivity.Companion quadaRoRouter2 = TapjoyUsQuadaRoActivity.Companion;
        tapjoyUsQuadaRoActivity.getClass();
        // ActivityUiRunnable is built with the same 0 argument, and its meaning depends on that
        // class.
        tapjoyUsQuadaRoActivity.runOnUiThread(new ActivityUiRunnable(tapjoyUsQuadaRoActivity, 0));
        return;
      // Any region other than 0 or 1 falls through to KR, for example 3.
      default:
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) appCompatActivity;
        TapjoyKrQuadaRoActivity.Companion navigationTracker = TapjoyKrQuadaRoActivity.Companion;
        tapjoyKrQuadaRoActivity.getClass();
        tapjoyKrQuadaRoActivity.runOnUiThread(new TapjoyUiTask(tapjoyKrQuadaRoActivity, 0));
        return;
    }
  }

  @Override // com.tapjoy.TJSetUserIDListener
  public final void onSetUserIDSuccess() {
    int i = this.region;
    AppCompatActivity appCompatActivity = this.activity;
    // Placement names differ by region, and JP and KR each use their own listener class, so each
    // region's results go to its own activity.
    switch (i) {
      case 0:
        TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) appCompatActivity;
        tapjoyJpQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_JP", new TapjoyPlacementListener(tapjoyJpQuadaRoActivity)).requestContent();
        return;
      case 1:
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) appCompatActivity;
        tapjoyUsQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_EN", new PlacementListener(tapjoyUsQuadaRoActivity)).requestContent();
        return;
      default:
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) appCompatActivity;
        tapjoyKrQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_KR", new TapjoyPlacementCallback(tapjoyKrQuadaRoActivity)).requestContent();
        return;
    }
  }
}
