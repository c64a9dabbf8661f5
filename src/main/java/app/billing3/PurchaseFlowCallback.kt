/*
 * Maps billing events onto BillingViewModel work, with kind choosing the branch. Kinds 0 and 1
 * turn a PlayReceipt into a Single, either by server confirmation or by consuming the purchase.
 * Other kinds delete a cached receipt, set isLoading, store the BillingClient, fetch product
 * details for a Payment, or report errors.
 */
package app.billing3

import app.billing.PlayReceipt
import app.billing2.ConsumePurchase
import app.billing2.ProductDetailsEmitter
import app.actions.MultiActionLambda
import playbilling.CachePlayReceipt
import app.support.AppUtils
import com.android.billingclient.api.BillingClient
import com.lorvarix.api.common.model.Payment
import io.reactivex.SingleSource
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class PurchaseFlowCallback(val viewModel: BillingViewModel, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 4 also clears isLoading, undoing what kinds 3 and 7 set; any other kind only reports
     * the error.
     */
    fun invoke(error: Throwable) {
        when (kind) {
            4 -> {
                viewModel.isLoading = false
                viewModel.setError(error)
            }
            else -> viewModel.setError(error)
        }
    }

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0, 1 -> {
                return confirmReceipt(event as PlayReceipt)
            }
            2 -> {
                val purchaseToken = event as String
                viewModel.store.deleteByPurchaseToken(purchaseToken)
                // The deletion happens at once, when invoked; the Single only emits true.
                return Single.just(true)
            }
            3, 7 -> {
                // The event is only cast, so a non-Disposable event throws ClassCastException; its
                // value is not otherwise used.
                event as io.reactivex.disposables.Disposable?
                viewModel.isLoading = true
            }
            4 -> invoke(event as Throwable)
            5 -> viewModel.connectedBillingClient = event as BillingClient
            6 -> {
                val payment = event as Payment
                // Looks up details for the payment's store product id on the connected client,
                // then maps each result together with the payment.
                return Single.create<Any?>(
                    ProductDetailsEmitter(
                        viewModel.connectedBillingClient, payment.externalStoreProductId
                    )
                ).map(
                    CallbackWrapper(8) { MultiActionLambda(payment, 2)(it) }
                )
            }
            else -> invoke(event as Throwable)
        }

        return Unit
    }

    fun confirmReceipt(event: PlayReceipt): SingleSource<*> = when (kind) {
        0 -> viewModel.run {
            // The receipt is cached by purchase token before confirming, so a kind 2 call can
            // later delete it by that token.
            store.put(
                CachePlayReceipt(
                    event.purchaseToken,
                    event.paymentId
                )
            )

            val token = scope.getAuthToken()
            val userId = scope.getUserId()

            val receiptJson = event.rawPurchaseRecord
            val signature = event.signature

            // The server receives the raw purchase record and its signature under these two keys.
            val requestMap = hashMapOf(
                "receiptData" to receiptJson,
                "signature" to signature
            )

            // The confirmed Payment is mapped back to this receipt by ReceiptCallback kind 0, so
            // the chain keeps carrying the PlayReceipt.
            AppUtils.mapWithRetryCode(
                2,
                (repository.service as com.lorvarix.api.common.service.ICommerceApi).confirm(
                    token.bearerToken,
                    userId,
                    event.paymentId,
                    requestMap
                ),
                "service.confirm(token.to\u2026(SingleOperatorMapData())"
            )
                .map(
                    CallbackWrapper(
                        7, ReceiptCallback(event, 0)
                    )
                )
        }
        else -> Single.create<Any?>(
            ConsumePurchase(viewModel.connectedBillingClient, event.purchaseToken)
        )
    }
}
