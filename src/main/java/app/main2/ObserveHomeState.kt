package app.main2

import kotlinx.coroutines.flow.catch

/**
 * Errors fall back to empty navigation counts, and each emitted state goes to a StateCollector.
 */
suspend fun observeHomeState(repository: MainViewModel2) {
    repository.let {
        it.getStateMainNavigation.invoke()
            .catch(ErrorHandlerCoroutine(it, 1))
            .collect(StateCollector(it, 1))
    }
}
