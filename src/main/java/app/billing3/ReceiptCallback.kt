/*
 * Callbacks bound to one PlayReceipt, with kind picking the behaviour. Kind 0 maps a confirmed
 * Payment back to the receipt. Kind 1 passes the payment id and the receipt as Gson JSON to
 * setCrashlyticsKey. Other kinds take a billing response code and set the same keys when it is
 * negative. They also record a BillingError in that case, then return the receipt.
 */
package app.billing3

import app.billing.PlayReceipt
import app.common.CommonUtils
import app.payment.PaymentParam
import app.ui.dialog.BillingError
import app.ui.dialog.PurchaseErrorCode
import com.google.gson.Gson
import com.lorvarix.api.common.model.Payment
import kotlin.jvm.internal.Lambda

class ReceiptCallback(val receipt: PlayReceipt, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                event as Payment
                return receipt
            }
            1 -> {
                event as Throwable?
                CommonUtils.setCrashlyticsKey(
                    PaymentParam.PaymentId,
                    receipt.paymentId
                )
                CommonUtils.setCrashlyticsKey(
                    PaymentParam.Receipt,
                    Gson().toJson(receipt)
                )
                return Unit
            }
            else -> {
                val responseCode = event as Int
                // Zero and positive codes pass through without logging; for example, a code of -1
                // sets both keys and records a BillingError carrying -1.
                if (responseCode < 0) {
                    CommonUtils.setCrashlyticsKey(
                        PaymentParam.PaymentId,
                        receipt.paymentId
                    )
                    CommonUtils.setCrashlyticsKey(
                        PaymentParam.Receipt,
                        Gson().toJson(receipt)
                    )
                    CommonUtils.recordException(
                        BillingError(
                            PurchaseErrorCode.BILLING_EXTERNAL_ERROR,
                            responseCode
                        )
                    )
                }
                return receipt
            }
        }
    }
}
