/*
 * subscribe() does all its work synchronously. It first runs a linear search of
 * purchase.getProducts() for playProductId. It then reads the token, signature and original JSON,
 * asserting each is non-null, and packs them with the caller's paymentId.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;


import app.ui.dialog.BillingError;
import app.ui.dialog.PurchaseErrorCode;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import app.billing.PlayReceipt;
import runtime.KotlinRuntime;

import java.util.Iterator;
import java.util.List;

/**
 * Turns a Purchase into a PlayReceipt after confirming it covers the expected product. Each
 * subscription gets one onSuccess or one onError, or nothing if already disposed.
 */
public final class VerifyPurchase implements SingleOnSubscribe {
    public final String paymentId;
    /**
     * Only this product must appear; a purchase that also lists other products still passes.
     */
    public final String playProductId;
    public final Purchase purchase;

    public VerifyPurchase(Purchase purchase, String paymentId, String playProductId) {
        KotlinRuntime.checkNotNullParameter(purchase, "purchase");
        KotlinRuntime.checkNotNullParameter(paymentId, "paymentId");
        KotlinRuntime.checkNotNullParameter(playProductId, "playProductId");
        this.purchase = purchase;
        this.paymentId = paymentId;
        this.playProductId = playProductId;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        SingleEmitter callbackEmitter = (SingleEmitter) emitter;
        if (!callbackEmitter.isDisposed()) {
            Purchase purchase = this.purchase;
            List<String> products = purchase.getProducts();
            KotlinRuntime.checkNotNullExpressionValue(products, "purchase.products");
            Iterator iterator = products.iterator();
            Object found;
            // Stops at the first product equal to playProductId. If the iterator runs out, found
            // is reset to null so the last, non-matching product is not taken for a match.
            // Example: with products [coins_100, coins_500] and playProductId coins_500, the
            // search matches on the second step; with gems, found ends null.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                } else {
                    found = iterator.next();
                    String product = (String) found;
                    if (KotlinRuntime.areEqual(product, this.playProductId)) {
                        break;
                    }
                }
            }
            if (((String) found) == null) {
                // A missing product fails with DATA_NOT_VALID and code 0, since no billing
                // response code applies.
                callbackEmitter.onError(new BillingError(PurchaseErrorCode.DATA_NOT_VALID, 0));
                return;
            }
            String purchaseToken = purchase.getPurchaseToken();
            KotlinRuntime.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
            String signature = purchase.getSignature();
            KotlinRuntime.checkNotNullExpressionValue(signature, "purchase.signature");
            String rawPurchaseRecord = purchase.getOriginalJson();
            KotlinRuntime.checkNotNullExpressionValue(rawPurchaseRecord, "purchase.originalJson");
            // paymentId is not checked against the purchase; it is carried through as given.
            callbackEmitter.onSuccess(new PlayReceipt(purchaseToken, signature, rawPurchaseRecord, this.paymentId));
        }
    }
}
