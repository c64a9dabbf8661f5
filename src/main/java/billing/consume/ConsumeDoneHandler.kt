/*
 * Ignores the result flag and disposes all of the worker's subscriptions.
 */
package billing.consume

import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker

class ConsumeDoneHandler(private val worker: ConsumePendingPurchasesWorker) :
    Function1<Boolean, Unit>
{
    override fun invoke(done: Boolean) {
        worker.disposables.dispose()
    }
}
