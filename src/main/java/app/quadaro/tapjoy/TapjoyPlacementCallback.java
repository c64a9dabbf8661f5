/*
 * Tapjoy placement listener that turns placement events into actions on the free-coin activity. A
 * failed request, a null placement, or a placement with no content calls refreshOnUiThread and
 * shows the Tapjoy error message. Ready content is shown only while the activity is neither
 * finishing nor destroyed. When that content is dismissed, the free-coin message is shown and the
 * activity navigates back. Click, show, purchase and reward events are ignored.
 */
package app.quadaro.tapjoy;

import com.lorvarix.comics.R;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import kotlin.Unit;

public final class TapjoyPlacementCallback implements TJPlacementListener {
    public final TapjoyKrQuadaRoActivity activity;

    public TapjoyPlacementCallback(TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity) {
        this.activity = tapjoyKrQuadaRoActivity;
    }

    @Override // com.tapjoy.TJPlacementListener
    public final void onClick(TJPlacement tJPlacement) {
    }

    @Override // com.tapjoy.TJPlacementListener
    public final void onContentDismiss(TJPlacement tJPlacement) {
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = this.activity;
        // The message is shown before navigateBack, so it is still raised from the live activity.
        String string = tapjoyKrQuadaRoActivity.getString(R.string.free_coin_zone);
        tapjoyKrQuadaRoActivity.showMessage(string);
        tapjoyKrQuadaRoActivity.navigateBack();
    }

    @Override // com.tapjoy.TJPlacementListener
    public final void onContentReady(TJPlacement tJPlacement) {
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = this.activity;
        TapjoyKrQuadaRoActivity.refreshOnUiThread(tapjoyKrQuadaRoActivity);
        // Showing content on a finishing or destroyed activity is skipped; in that case no message
        // is shown either.
        if (!tapjoyKrQuadaRoActivity.isFinishing() && !tapjoyKrQuadaRoActivity.isDestroyed()) {
            boolean contentReady = false;
            // A null placement or content that is not ready ends the callback silently, with no
            // error shown.
            if (tJPlacement != null && tJPlacement.isContentReady()) {
                contentReady = true;
            }
            if (contentReady) {
                tJPlacement.showContent();
            }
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
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = this.activity;
        TapjoyKrQuadaRoActivity.refreshOnUiThread(tapjoyKrQuadaRoActivity);
        String string = tapjoyKrQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        tapjoyKrQuadaRoActivity.showMessage(string);
    }

    @Override // com.tapjoy.TJPlacementListener
    public final void onRequestSuccess(TJPlacement tJPlacement) {
        // unit acts only as a marker: it is non-null exactly when the placement is non-null, so
        // the second block handles the null-placement case. Three cases follow. A null placement
        // shows the error once. A placement with content available does nothing here. A placement
        // without content shows the error once, from the first block.
        Unit unit;
        TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = this.activity;
        if (tJPlacement != null) {
            if (!tJPlacement.isContentAvailable()) {
                TapjoyKrQuadaRoActivity.refreshOnUiThread(tapjoyKrQuadaRoActivity);
                String string = tapjoyKrQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
                tapjoyKrQuadaRoActivity.showMessage(string);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            TapjoyKrQuadaRoActivity.refreshOnUiThread(tapjoyKrQuadaRoActivity);
            String string2 = tapjoyKrQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
            tapjoyKrQuadaRoActivity.showMessage(string2);
        }
    }

    @Override // com.tapjoy.TJPlacementListener
    public final void onRewardRequest(TJPlacement tJPlacement, TJActionRequest tJActionRequest, String str, int i) {
    }
}
