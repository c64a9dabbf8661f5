/*
 * Reads the in-app purchases Play still holds and matches them against cached receipts, emitting a
 * list of receipts to finish. subscribe() checks disposal and readiness, queries with
 * queryPurchasesAsync, and builds the result in the callback. A failing result code or an
 * unconnected client ends the Single with a BillingError instead.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;



import app.ui.dialog.BillingError;
import app.ui.dialog.PurchaseErrorCode;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import runtime.KotlinRuntime;

import java.util.List;

public final class QueryPurchases implements SingleOnSubscribe {
    public final BillingClient client;
    /**
     * Elements are cast to CachePlayReceipt in the callback; only their purchaseToken and
     * paymentId are read.
     */
    public final List cachePlayReceipts;

    public QueryPurchases(BillingClient client, List cachePlayReceipts) {
        KotlinRuntime.checkNotNullParameter(cachePlayReceipts, "cachePlayReceipts");
        this.client = client;
        this.cachePlayReceipts = cachePlayReceipts;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        SingleEmitter callbackEmitter = (SingleEmitter) emitter;
        if (!callbackEmitter.isDisposed()) {
            BillingClient client = this.client;
            boolean ready = client.isReady();
            if (ready) {
                // "inapp" limits the query to one-time products, so subscription purchases never
                // match a cached receipt.
                QueryPurchasesParams build = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                PurchasesResponseListener responseListener = (result, purchases) -> {
                    if (callbackEmitter.isDisposed()) {
                        return;
                    }
                    // Any non-OK code fails the whole query; no partial list is emitted.
                    if (result.getResponseCode() != 0) {
                        callbackEmitter.onError(new BillingError(PurchaseErrorCode.BILLING_EXTERNAL_ERROR, result.getResponseCode()));
                        return;
                    }
                    // A cached receipt whose purchase Play still reports as owned is left to confirm
                    // and consume; it becomes a receipt with Play's record and signature.
                    java.util.List<app.billing.PlayReceipt> pending = new java.util.ArrayList<>();
                    // Each cached receipt is compared with every purchase by token. Example: the
                    // cache holds tokens A and B and Play reports A and C; the list gets one
                    // receipt for A with A's cached paymentId, while B and C are dropped. An empty
                    // cache or no purchases yields an empty list, still a success.
                    for (Object cached : cachePlayReceipts) {
                        playbilling.CachePlayReceipt receipt = (playbilling.CachePlayReceipt) cached;
                        for (com.android.billingclient.api.Purchase purchase : purchases) {
                            if (purchase.getPurchaseToken().equals(receipt.purchaseToken)) {
                                pending.add(new app.billing.PlayReceipt(purchase.getPurchaseToken(), purchase.getSignature(),
                                        purchase.getOriginalJson(), receipt.paymentId));
                            }
                        }
                    }
                    callbackEmitter.onSuccess(pending);
                };
                client.queryPurchasesAsync(build, responseListener);
            } else if (!ready) {
                callbackEmitter.onError(new BillingError(PurchaseErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0));
            }
        }
    }
}
