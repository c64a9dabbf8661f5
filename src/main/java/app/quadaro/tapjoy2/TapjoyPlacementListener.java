/*
 * Receives Tapjoy placement events for the Japanese activity and turns them into messages, content
 * display or navigation. The request is made elsewhere with this listener. onRequestSuccess checks
 * whether content exists, and onContentReady shows it. A request failure, missing content or a
 * null placement shows the Tapjoy error text. After the content is dismissed, the activity shows
 * the free coin zone message and goes back. Click, show, purchase and reward events are ignored.
 */
package app.quadaro.tapjoy2;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import kotlin.Unit;

public final class TapjoyPlacementListener implements TJPlacementListener {
  public final TapjoyJpQuadaRoActivity activity;

  public TapjoyPlacementListener(TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity) {
    this.activity = tapjoyJpQuadaRoActivity;
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onClick(TJPlacement tJPlacement) {
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onContentDismiss(TJPlacement tJPlacement) {
    TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = this.activity;
    String string = tapjoyJpQuadaRoActivity.getString(R.string.free_coin_zone);
    li.d_2.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone)");
    tapjoyJpQuadaRoActivity.showMessage(string);
    // The message comes before goBack, so it is shown before navigation.
    tapjoyJpQuadaRoActivity.goBack();
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onContentReady(TJPlacement tJPlacement) {
    TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = this.activity;
    // The UI helper runs before the checks, so it still runs when the content is not shown.
    TapjoyJpQuadaRoActivity.Companion.runOnUi(tapjoyJpQuadaRoActivity);
    // Showing content on a finishing or destroyed activity is skipped, and so is content that is
    // not yet ready or a null placement.
    if (!tapjoyJpQuadaRoActivity.isFinishing() && !tapjoyJpQuadaRoActivity.isDestroyed() && tJPlacement != null && tJPlacement.isContentReady()) {
      tJPlacement.showContent();
    }
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onContentShow(TJPlacement tJPlacement) {
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onPurchaseRequest(TJPlacement tJPlacement, TJActionRequest tJActionRequest, String str) {
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onRequestFailure(TJPlacement tJPlacement, TJError tJError) {
    TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = this.activity;
    TapjoyJpQuadaRoActivity.Companion.runOnUi(tapjoyJpQuadaRoActivity);
    String string = tapjoyJpQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
    li.d_2.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone_tapjoy_error)");
    tapjoyJpQuadaRoActivity.showMessage(string);
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onRequestSuccess(TJPlacement tJPlacement) {
    // The Unit local tells the two error paths apart: a null placement leaves it null and reaches
    // the second block. A placement without content shows the error in the first block only. With
    // available content nothing is shown here, and display waits for onContentReady.
    Unit unit;
    TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = this.activity;
    if (tJPlacement != null) {
      if (!tJPlacement.isContentAvailable()) {
        TapjoyJpQuadaRoActivity.Companion.runOnUi(tapjoyJpQuadaRoActivity);
        String string = tapjoyJpQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        li.d_2.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone_tapjoy_error)");
        tapjoyJpQuadaRoActivity.showMessage(string);
      }
      unit = Unit.INSTANCE;
    } else {
      unit = null;
    }
    if (unit == null) {
      TapjoyJpQuadaRoActivity.Companion.runOnUi(tapjoyJpQuadaRoActivity);
      String string2 = tapjoyJpQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
      li.d_2.checkNotNullExpressionValue(string2, "getString(R.string.free_coin_zone_tapjoy_error)");
      tapjoyJpQuadaRoActivity.showMessage(string2);
    }
  }

  @Override // com.tapjoy.TJPlacementListener
  public final void onRewardRequest(TJPlacement tJPlacement, TJActionRequest tJActionRequest, String str, int i) {
  }
}
