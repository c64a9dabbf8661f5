package app.coin.purchase

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Shows the shop's load state (paymentBannerLiveData): the loading indicator while a load runs
 * (MainResultHandler's loading branch), the retry view after an error; any end of a load stops
 * the pull-to-refresh spinner.
 */
class PaymentBannerHandler(private val activity: BillingActivityBase) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val state = value as CoroutineState?
        val loading = state is CoroutineState.Start
        MainResultHandler(activity, 7).invoke(loading)
        val binding = activity.binding ?: return
        if (!loading) {
            binding.refreshLayout.isRefreshing = false
        }
        // The retry button of this view calls resetScreen (BillingActivityBase.onCreate).
        binding.loadingIndicator.setEnabled(state is CoroutineState.Error)
    }
}
