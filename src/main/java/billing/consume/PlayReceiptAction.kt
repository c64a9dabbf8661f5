/*
 * Wraps one billing call in a lazy Single, chosen by i.
 */
package billing.consume

import com.android.billingclient.api.BillingClient
import io.reactivex.Single
import app.billing.PlayReceipt
import app.billing2.ConsumePurchase
import app.billing2.QueryPurchases

class PlayReceiptAction(
    private val billingClient: BillingClient,
    private val i: Int
) : (Any?) -> Any {

    override fun invoke(obj: Any?): Any {
        when (i) {
            // With i equal to 0, the argument must be the cached receipt list, which
            // QueryPurchases checks against Play.
            0 -> {
                val cachePlayReceipts = obj as List<*>
                return Single.create<Any?>(QueryPurchases(billingClient, cachePlayReceipts))
            }

            else -> {
                // Any other i expects a single PlayReceipt and consumes it by its purchase token.
                // Any other argument type throws ClassCastException.
                val token: String = (obj as PlayReceipt).purchaseToken
                return Single.create<Any?>(ConsumePurchase(billingClient, token))
            }
        }
    }
}
