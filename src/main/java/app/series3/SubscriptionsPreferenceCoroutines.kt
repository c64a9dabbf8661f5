package app.series3

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlinx.coroutines.flow.catch

/**
 * Saves the preference that change makes from the current one and puts the saved preference in
 * the live data, paired with true so the sheet closes. Errors end the flow silently, as on load.
 */
internal suspend fun DefaultSubscriptionsPreferenceViewModel.saveSubscriptionsPreference(
    change: (SubscriptionsPreference?) -> SubscriptionsPreference
) {
    val value = mutablePreferenceLiveData.value
    val current = ((value as? Pair<*, *>)?.first ?: value) as? SubscriptionsPreference
    setSubscriptionsPreference.setSubscriptionsPreference(change(current))
        .catch { }
        .collect { if (it is SubscriptionsPreference) mutablePreferenceLiveData.value = Pair(it, true) }
}

/** The coroutine setFilter launches: the new filter with the current order. */
internal class FilterSubscriptionsSuspend(
    private val viewModel: DefaultSubscriptionsPreferenceViewModel,
    private val filter: SubscriptionsPreference.Filter,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveSubscriptionsPreference {
            SubscriptionsPreference(filter, it?.order ?: SubscriptionsPreference.Order.Updates)
        }
}

/** The coroutine setOrder launches: the new order with the current filter. */
internal class OrderSubscriptionsSuspend(
    private val viewModel: DefaultSubscriptionsPreferenceViewModel,
    private val order: SubscriptionsPreference.Order,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveSubscriptionsPreference {
            SubscriptionsPreference(it?.filter ?: SubscriptionsPreference.Filter.All, order)
        }
}
