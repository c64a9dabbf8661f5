/*
 * Builds a Play billing client from the worker's context, with pending purchases enabled and a
 * listener that ignores every update. The repository argument is unused.
 */
package billing.consume

import app.auth.UserSessionRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Single
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import app.billing2.BillingConnectSource

class BillingClientBuilderLambda(private val worker: ConsumePendingPurchasesWorker) :
    Function1<UserSessionRepository, Any> {

    override fun invoke(p1: UserSessionRepository): Any {
        val billingClient: BillingClient = BillingClient.newBuilder(this@BillingClientBuilderLambda.worker.context)
            .enablePendingPurchases()
            .setListener(PurchasesUpdatedListener { _, _ -> })
            .build()
        // Single.create is lazy, so BillingConnectSource runs only when the Single is subscribed,
        // and it decides what is emitted.
        return Single.create<Any?>(BillingConnectSource(billingClient))
    }
}
