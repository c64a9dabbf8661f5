/*
 * Receives Tapjoy placement callbacks and turns them into updates on one TapjoyUsQuadaRoActivity.
 * A failed request, a successful request without content, or a null placement each lead to the
 * Tapjoy error message. Ready content is shown only while the activity is still alive. Dismissing
 * content shows the coin-zone message and then runs the activity's back handling. The click, show,
 * purchase and reward callbacks are empty, so those events change nothing here.
 */
package app.tapjoy;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import kotlin.Unit;

import app.di7.Intrinsics;

public final class PlacementListener implements TJPlacementListener {

    public final TapjoyUsQuadaRoActivity activity;

    public PlacementListener(TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity) {
        this.activity = tapjoyUsQuadaRoActivity;
    }

    @Override
    public final void onClick(TJPlacement tJPlacement) {
    }

    @Override
    public final void onContentDismiss(TJPlacement tJPlacement) {
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = this.activity;
        String string = tapjoyUsQuadaRoActivity.getString(R.string.free_coin_zone);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone)");
        tapjoyUsQuadaRoActivity.showLoadingMessage(string);
        // The coin-zone message is set first, and the activity's back handling runs only after it.
        tapjoyUsQuadaRoActivity.handleBackPressed();
    }

    @Override
    public final void onContentReady(TJPlacement tJPlacement) {
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = this.activity;
        // Like the failure paths, this first calls the companion's postOnUiThread with the
        // activity, before checking whether the content can be shown.
        TapjoyUsQuadaRoActivity.Companion.postOnUiThread(tapjoyUsQuadaRoActivity);
        // showContent runs only when the activity is neither finishing nor destroyed and the
        // placement is non-null with its content ready; in every other case the callback ends
        // without showing anything.
        if (!tapjoyUsQuadaRoActivity.isFinishing() && !tapjoyUsQuadaRoActivity.isDestroyed() && tJPlacement != null && tJPlacement.isContentReady()) {
            tJPlacement.showContent();
        }
    }

    @Override
    public final void onContentShow(TJPlacement tJPlacement) {
    }

    @Override
    public final void onPurchaseRequest(TJPlacement tJPlacement, TJActionRequest tJActionRequest, String str) {
    }

    @Override
    public final void onRequestFailure(TJPlacement tJPlacement, TJError tJError) {
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = this.activity;
        TapjoyUsQuadaRoActivity.Companion.postOnUiThread(tapjoyUsQuadaRoActivity);
        String string = tapjoyUsQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone_tapjoy_error)");
        tapjoyUsQuadaRoActivity.showLoadingMessage(string);
    }

    @Override
    public final void onRequestSuccess(TJPlacement tJPlacement) {
        TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = this.activity;
        // unit stays null only when the placement is null, which sends that case to the same error
        // message as missing content. A non-null placement with content available reaches neither
        // message branch, so nothing happens here in that case.
        Unit unit = null;
        if (tJPlacement != null) {
            if (!tJPlacement.isContentAvailable()) {
                TapjoyUsQuadaRoActivity.Companion.postOnUiThread(tapjoyUsQuadaRoActivity);
                String string = tapjoyUsQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.free_coin_zone_tapjoy_error)");
                tapjoyUsQuadaRoActivity.showLoadingMessage(string);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            TapjoyUsQuadaRoActivity.Companion.postOnUiThread(tapjoyUsQuadaRoActivity);
            String string2 = tapjoyUsQuadaRoActivity.getString(R.string.free_coin_zone_tapjoy_error);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.free_coin_zone_tapjoy_error)");
            tapjoyUsQuadaRoActivity.showLoadingMessage(string2);
        }
    }

    @Override
    public final void onRewardRequest(TJPlacement tJPlacement, TJActionRequest tJActionRequest, String str, int i) {
    }
}
