package app.coin.purchase

import app.error2.MappedFlow
import app.library.RecentStateCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the payment events of the activity's view model and hands them to the activity.
 */
class ProductStateCollector(private val owner: BillingActivityBase) {
    /**
     * Suspends the caller until the payment event flow ends, handing each mapped event to the
     * collector.
     */
    suspend fun invoke(scope: CoroutineScope) = MappedFlow(owner.viewModel.getPaymentEvents(), 15)
        .collect(RecentStateCollector(owner, 17))
}
