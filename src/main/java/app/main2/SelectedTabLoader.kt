/*
 * Passes the user built from the session repository to setUser, discarding every emitted value and
 * any error.
 */
package app.main2

import kotlinx.coroutines.flow.catch

class SelectedTabLoader(private val viewModel: MainViewModel2) {
    suspend operator fun invoke() {
        viewModel.setUser.setUser(viewModel.userSessionRepository.buildUser())
            .catch { }
            .collect { }
    }
}
