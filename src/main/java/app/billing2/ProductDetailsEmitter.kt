package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import app.ui.dialog.BillingError
import app.ui.dialog.PurchaseErrorCode

/**
 * Emits Play product details for a single in-app product id.
 */
class ProductDetailsEmitter(final val billingClient: BillingClient, final val playProductId: String) :
    gm.a0_2 {

    public override fun subscribe(emitter: gm.y_2) {
        // When the billing client is not ready, the emitter fails at once with
        // BILLING_SERVICE_NOT_CONNECTED and no query is made.
        if (!billingClient.isReady()) {
            val createEmitter = emitter as pm.a_2
            if (!createEmitter.c()) {
                createEmitter.d(BillingError(PurchaseErrorCode.BILLING_SERVICE_NOT_CONNECTED, 0))
            }
        } else {
            // The query lists one product of type "inapp", so subscription products with this id
            // are not returned.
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
                androidx.navigation.ui.d_2(17, emitter, this)
            )
        }
    }
}
