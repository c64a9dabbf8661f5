package app.coin.purchase

import app.coins.CoinProductPosition
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.message.PaymentMessage

/**
 * Receives the shop's load state (paymentMessageLiveData) and then its payment messages. A message for the bottom position
 * brings up the notice area (MainResultHandler kind 4); messages of the product positions are read
 * by the group fragments themselves.
 */
class PaymentMessageHandler(private val activity: BillingActivityBase) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // The value is the shop's load state; once it succeeds the messages stand in loadingState by
        // position.
        if (value !is CoroutineState.Success) return
        val messages = (activity.viewModel.loadingState.value as Map<*, *>?)?.values ?: return
        val notice = messages.firstOrNull {
            (it as PaymentMessage?)?.position == CoinProductPosition.Bottom.position
        }
        if (notice != null) {
            MainResultHandler(activity, 4).invoke(notice)
        }
    }
}
