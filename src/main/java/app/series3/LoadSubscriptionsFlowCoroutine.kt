package app.series3

import kotlinx.coroutines.flow.catch

internal suspend fun DefaultSubscriptionsPreferenceViewModel.loadSubscriptionsFlow() {
    // Errors end the flow silently, so the last preference value is kept.
    getSubscriptionsPreference()
        .catch { }
        .collect { mutablePreferenceLiveData.value = it }
}
