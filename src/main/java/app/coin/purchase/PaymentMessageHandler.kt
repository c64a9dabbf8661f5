package app.coin.purchase

import app.coins.CoinProductPosition
import com.lorvarix.library.data.core.message.PaymentMessage

/**
 * Receives the shop's payment messages (paymentMessageLiveData). A message for the bottom position
 * brings up the notice area (MainResultHandler kind 4); messages of the product positions are read
 * by the group fragments themselves.
 */
class PaymentMessageHandler(private val activity: BillingActivityBase) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val messages = value as List<*>? ?: return
        val notice = messages.firstOrNull {
            (it as PaymentMessage?)?.position == CoinProductPosition.Bottom.position
        }
        if (notice != null) {
            MainResultHandler(activity, 4).invoke(notice)
        }
    }
}
