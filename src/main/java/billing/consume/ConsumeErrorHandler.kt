/*
 * Records unexpected consume failures and then disposes the worker's subscriptions in every case.
 */
package billing.consume

import app.common.CommonUtils
import app.ui.dialog.BillingError
import app.ui.dialog.PurchaseErrorCode
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import com.lorvarix.library.data.remote.response.error.HttpError

class ConsumeErrorHandler(private val worker: ConsumePendingPurchasesWorker) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // HttpError is never recorded. A BillingError is recorded unless its detail is
        // DATA_IS_EMPTY. Any other throwable is always recorded.
        if (throwable !is HttpError) {
            if (throwable !is BillingError) {
                CommonUtils.recordException2(throwable)
            } else if (PurchaseErrorCode.DATA_IS_EMPTY != (throwable as BillingError?)!!.detail) {
                CommonUtils.recordException2(throwable)
            }
        }
        worker.disposables.dispose()
    }
}
