/*
 * Runs the payment-method load for a coin product. It builds a one-value trigger flow that first
 * passes through a guest check, reloads payment methods and banners on each trigger, and posts
 * loading and error states around the load. PaymentMethodsCollector turns each result into
 * view-model output.
 */
package app.billing4

import app.coins.CoinProductGroup2
import app.coins.CoinProductGroupType
import app.coins.PaymentMethod2
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CoinPaymentCoordinator(
    private val userInfo: CoinProductGroup2,
    private val viewModel: CoinProductViewModel,
    private val product: CoinProduct,
) {

    suspend fun run() {
        // The group type sets both the membership flag for the loader and the paymentType passed
        // downstream.
        val isMembership = userInfo.type == CoinProductGroupType.Membership.getType()
        val paymentType = if (isMembership) {
            PaymentMethod2.MembershipPayment.getPosition()
        } else {
            PaymentMethod2.Payment.getPosition()
        }
        val trigger = flow<Boolean> { ConnectionErrorEmitter(viewModel).emit(this) }
        val triggerFlow = AdapterItemsObserver(viewModel).observe(trigger)
        // If the trigger emits again, flatMapLatest cancels the running load, so only the newest
        // load reaches the collector.
        val paymentFlow = triggerFlow.flatMapLatest {
            PaymentMethodsLoader(viewModel, isMembership, paymentType).load()
        }
        val startFlow = paymentFlow.onStart { LoadingStateSetter(viewModel).set() }
        // catch handles only failures upstream of it, such as the guest check or the loader; an
        // exception thrown inside the collector is not caught here.
        val resultFlow = startFlow.catch { ErrorStateSetter(viewModel).set(it) }
        resultFlow
            .flowOn(Dispatchers.IO)
            .collect(
                PaymentMethodsCollector(
                    viewModel,
                    paymentType,
                    userInfo,
                    product
                )
            )
    }
}
