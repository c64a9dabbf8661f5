/*
 * Receives BillingClient connection events for a BillingConnectSource and ends that source's
 * Single. Success carries the source's client, and each failure becomes a BillingError.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;


import app.ui.dialog.BillingError;
import app.ui.dialog.PurchaseErrorCode;
import io.reactivex.SingleEmitter;
import runtime.KotlinRuntime;

public final class BillingStateListener implements BillingClientStateListener {
    public final SingleEmitter emitter;
    public final BillingConnectSource source;

    public BillingStateListener(SingleEmitter emitter, BillingConnectSource source) {
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        SingleEmitter callbackEmitter = (SingleEmitter) this.emitter;
        if (!callbackEmitter.isDisposed()) {
            // Reports with a fixed code of 0 because a disconnect brings no BillingResult.
            callbackEmitter.onError(new BillingError(PurchaseErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0));
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        KotlinRuntime.checkNotNullParameter(billingResult, "billingResult");
        SingleEmitter callbackEmitter = (SingleEmitter) this.emitter;
        // The guard also keeps a later disconnect from emitting after the Single has already
        // succeeded.
        if (!callbackEmitter.isDisposed()) {
            // 0 is the billing library's OK code. Any other code, such as 3, fails as
            // BILLING_EXTERNAL_ERROR carrying 3, so callers keep the raw reason.
            if (billingResult.getResponseCode() != 0) {
                callbackEmitter.onError(new BillingError(PurchaseErrorCode.BILLING_EXTERNAL_ERROR, billingResult.getResponseCode()));
            } else {
                // The payload is the client this source connected, so subscribers receive a client
                // whose setup has finished.
                BillingClient client = (BillingClient) this.source.payload;
                callbackEmitter.onSuccess(client);
            }
        }
    }
}
