/*
 * Runs the adult-preference sync with the current session-active flag, draining the flow for its
 * side effects and swallowing any error.
 */
package app.main2

import kotlinx.coroutines.flow.catch

class ContentLoader(private val viewModel: MainViewModel2) {
    suspend operator fun invoke() {
        viewModel.syncUserAdultPreference.syncUserAdultPreference(viewModel.userSessionRepository.isSessionActive())
            .catch { }
            .collect { }
    }
}
