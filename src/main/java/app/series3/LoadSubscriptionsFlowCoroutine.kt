/*
 * Collects the subscriptions-preference flow into mutablePreferenceLiveData, pairing each value
 * with false and dropping errors; LoadSubscriptionsFlowCoroutine wraps that call as a suspend
 * function of a CoroutineScope that ignores the scope.
 */
package app.series3

import kotlinx.coroutines.flow.catch

internal suspend fun DefaultSubscriptionsPreferenceViewModel.loadSubscriptionsFlow() {
    getSubscriptionsPreference()
        .catch { }
        .collect { mutablePreferenceLiveData.value = Pair(it, false) }
}

/** The coroutine DefaultSubscriptionsPreferenceViewModel launches to load the preference. */
internal class LoadSubscriptionsFlowCoroutine(
    private val viewModel: DefaultSubscriptionsPreferenceViewModel,
    private val continuation: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadSubscriptionsFlow()
}
