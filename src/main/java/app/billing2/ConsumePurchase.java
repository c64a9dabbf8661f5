/*
 * Wraps consuming one purchase token as a Single that emits the consumed token. The client must
 * already be connected: subscribe() checks isReady() and fails at once if not. Otherwise it starts
 * consumeAsync and ends the Single from the asynchronous response callback.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;



import app.ui.dialog.BillingError;
import app.ui.dialog.PurchaseErrorCode;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import runtime.KotlinRuntime;

public final class ConsumePurchase implements SingleOnSubscribe {
    public final BillingClient client;
    public final String purchaseToken;

    public ConsumePurchase(BillingClient client, String purchaseToken) {
        // purchaseToken must be non-null; the client is stored as given.
        KotlinRuntime.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.client = client;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        BillingClient client = this.client;
        boolean ready = client.isReady();
        if (ready) {
            // The token given to the constructor is the only consume parameter.
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            KotlinRuntime.checkNotNullExpressionValue(params, "newBuilder()\n           …                 .build()");
            ConsumeResponseListener listener = (result, token) -> {
                // The callback fires later, so it checks disposal again before emitting.
                if (emitter.isDisposed()) {
                    return;
                }
                // OK hands on the consumed token; any other code fails with it.
                if (result.getResponseCode() == 0) {
                    emitter.onSuccess(token);
                } else {
                    emitter.onError(new BillingError(PurchaseErrorCode.BILLING_EXTERNAL_ERROR, result.getResponseCode()));
                }
            };
            client.consumeAsync(params, listener);
        } else if (!ready) {
            // An unconnected client fails with BILLING_SERVICE_NOT_CONNECTED and code 0 without
            // calling the billing service.
            SingleEmitter callbackEmitter = (SingleEmitter) emitter;
            if (!callbackEmitter.isDisposed()) {
                callbackEmitter.onError(new BillingError(PurchaseErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0));
            }
        }
    }
}
