/*
 * Reports a Click product event for the payment method activity each time it is invoked with a
 * checked state: kind 0 sends one of two fixed button labels depending on that state, and any
 * other kind sends a fixed label prefix followed by "on" or "off".
 */
package app.payment.ui

import app.tracking.events.ProductEvent
import app.listitem.ButtonTitleItem
import app.screen.ProductKey
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.ui.billing.method.PaymentMethodActivity

class AgreementChangeTracker(
    private val activity: PaymentMethodActivity,
    private val product: CoinProduct,
    private val kind: Int
) : (Boolean) -> @JvmSuppressWildcards Unit {

    override fun invoke(checked: Boolean) {
        when (kind) {
            0 -> activity.trackProductEventDefault(
                ProductKey(product.trackingId ?: "unknown", product.trackingName ?: "unknown"),
                ProductEvent.Click,
                ButtonTitleItem(if (checked) "결제수단변경펼침" else "결제수단변경닫기")
            )

            else -> activity.trackProductEventDefault(
                ProductKey(product.trackingId ?: "unknown", product.trackingName ?: "unknown"),
                ProductEvent.Click,
                ButtonTitleItem("결제수단기억" + if (checked) "on" else "off")
            )
        }
    }
}
