/*
 * Tapjoy connect callback shared by the JP, US and KR activities, with a region code choosing
 * which activity class it casts to. On success it requests that region's placement and hands the
 * result to a region-specific placement listener. On failure it calls the activity's UI helper and
 * shows the Tapjoy error text. The region must match the activity passed in.
 */
package app.quadaro.tapjoy2;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import app.collections3.NavigationTracker;
import app.di15.QuadaRoRouter;
import app.quadaro.tapjoy.TapjoyPlacementCallback;
import app.tapjoy.PlacementListener;

public final class TapjoyConnectListener implements TJConnectListener {
  public final AppCompatActivity activity;
  // 0 = JP, 1 = US, otherwise KR
  public final int region;

  /**
   * No check links region to the activity type, so a mismatch, for example region 0 with a US
   * activity, fails later with ClassCastException in a callback.
   */
  public TapjoyConnectListener(AppCompatActivity appCompatActivity, int i) {
    this.region = i;
    this.activity = appCompatActivity;
  }

  @Override // com.tapjoy.TJConnectListener
  public final void onConnectFailure() {
    int i = this.region;
    AppCompatActivity appCompatActivity = this.activity;
    // On failure, US shows the Tapjoy error through showLoadingMessage and JP and KR through
    // showMessage. Each first calls its own static UI helper.
    switch (i) {
      case 0:
        TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) appCompatActivity;
        TapjoyJpQuadaRoActivity.Companion.runOnUi(tapjoyJpQuadaRoActivity);
        String string = tapjoyJpQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        li.d_2.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone_tapjoy_error)");
        tapjoyJpQuadaRoActivity.showMessage(string);
        return;
      case 1:
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) appCompatActivity;
        TapjoyUsQuadaRoActivity.Companion.postOnUiThread(tapjoyUsQuadaRoActivity);
        String string2 = tapjoyUsQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        li.d_2.checkNotNullExpressionValue(string2, "getString(R.string.free_coin_zone_tapjoy_error)");
        tapjoyUsQuadaRoActivity.showLoadingMessage(string2);
        return;
      default:
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) appCompatActivity;
        TapjoyKrQuadaRoActivity.refreshOnUiThread(tapjoyKrQuadaRoActivity);
        String string3 = tapjoyKrQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        li.d_2.checkNotNullExpressionValue(string3, "getString(R.string.free_coin_zone_tapjoy_error)");
        tapjoyKrQuadaRoActivity.showMessage(string3);
        return;
    }
  }

  @Override // com.tapjoy.TJConnectListener
  public final void onConnectSuccess() {
    int i = this.region;
    AppCompatActivity appCompatActivity = this.activity;
    // Each region requests content under its own placement name, so the JP, EN and KR placements
    // are requested separately. Each request gets its own listener.
    switch (i) {
      case 0:
        TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) appCompatActivity;
        // getClass() serves only as a null check and throws NullPointerException before the
        // placement request if the activity is null.
        tapjoyJpQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_JP", new TapjoyPlacementListener(tapjoyJpQuadaRoActivity)).requestContent();
        return;
      case 1:
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) appCompatActivity;
        tapjoyUsQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_EN", new PlacementListener(tapjoyUsQuadaRoActivity)).requestContent();
        return;
      // Any region other than 0 or 1, for example 2 or 7, is treated as KR.
      default:
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) appCompatActivity;
        tapjoyKrQuadaRoActivity.getClass();
        Tapjoy.getPlacement("QuadaRo_Android_KR", new TapjoyPlacementCallback(tapjoyKrQuadaRoActivity)).requestContent();
        return;
    }
  }
}
