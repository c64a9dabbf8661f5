/*
 * Invokes deleteRankingPreference and collects its flow, discarding every emitted value and
 * swallowing any error.
 */
package app.main2

import kotlinx.coroutines.flow.catch

suspend fun observeProfile(repository: MainViewModel2) {
    repository.let {
        it.deleteRankingPreference.invoke()
            .catch { }
            .collect { }
    }
}
