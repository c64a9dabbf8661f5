/*
 * Triggers a balance sync for the current auth token and user id, collecting the flow only for its
 * side effects and silently ignoring failures.
 */
package app.main2

import kotlinx.coroutines.flow.catch

class UserStateLoader(private val viewModel: MainViewModel2) {
    suspend operator fun invoke() {
        viewModel.syncUserBalance.syncUserBalance(viewModel.userSessionRepository.getAuthToken(), viewModel.userSessionRepository.getUserId())
            .catch { }
            .collect { }
    }
}
