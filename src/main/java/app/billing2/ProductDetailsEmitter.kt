/*
 * Wraps one product-details query as an Rx Single that yields the BillingFlowParams for buying
 * playProductId as an in-app product. It fails with a BillingError when the client is not ready,
 * when the query fails, or when no product comes back. Each emission first checks that the
 * subscriber has not disposed.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.android.billingclient.api.QueryProductDetailsParams
import app.ui.dialog.BillingError
import app.ui.dialog.PurchaseErrorCode

class ProductDetailsEmitter(final val billingClient: BillingClient, final val playProductId: String) :
    SingleOnSubscribe<Any?> {

    public override fun subscribe(emitter: SingleEmitter<Any?>) {
        // When the client is not ready, no query is sent, and the error carries code 0.
        if (!billingClient.isReady()) {
            if (!emitter.isDisposed) {
                emitter.onError(BillingError(PurchaseErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0))
            }
        } else {
            // Asks for exactly one product, of type "inapp".
            var param = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(playProductId)
                            .setProductType("inapp").build()
                    )
                )
                .build()
            billingClient.queryProductDetailsAsync(
                param,
            ) { result, details ->
                // The found product becomes the flow to launch; a failed query or an unknown id ends
                // the purchase with an error.
                val product = details.firstOrNull()
                // Disposal is checked first so nothing reaches a subscriber that has gone.
                when {
                    emitter.isDisposed -> Unit
                    // A nonzero code, where 0 is the library's OK response, is passed on inside
                    // the error.
                    result.responseCode != 0 -> emitter.onError(BillingError(PurchaseErrorCode.BILLING_ERROR, result.responseCode))
                    // Only the first returned product is used; an empty list ends in
                    // DATA_IS_EMPTY.
                    product == null -> emitter.onError(BillingError(PurchaseErrorCode.DATA_IS_EMPTY, 0))
                    else -> emitter.onSuccess(
                        BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
                            )
                            .build()
                    )
                }
            }
        }
    }
}
