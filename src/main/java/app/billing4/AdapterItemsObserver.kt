package app.billing4

import kotlinx.coroutines.flow.Flow

/**
 * Hands the coin shop's payment-method trigger on to the load. Nothing in the shop re-triggers a
 * running load, so the trigger passes unchanged: one guest check, then one load.
 */
class AdapterItemsObserver(private val viewModel: CoinProductViewModel) {
    fun <T> observe(trigger: Flow<T>): Flow<T> = trigger
}
