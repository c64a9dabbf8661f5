package app.main2

import kotlinx.coroutines.flow.catch

/**
 * Errors go to handleStateError, and each emitted state goes to a StateCollector.
 */
suspend fun observeHomeState(repository: MainViewModel2) {
    repository.let {
        it.getStateMainNavigation.invoke()
            .catch { error -> it.handleStateError(error) }
            .collect(StateCollector(it))
    }
}
