/*
 * Fetches excluded genres with the session's token and user id. FlagCollector kind 0 sets
 * mutableExcludedGenres, and ResetFlagAction kind 0 handles failures.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadGenresContinuation(
    private val viewModel: ExcludedGenresViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.session
        viewModel.getExcludedGenres.fetchExcludedGenres(session.getAuthToken(), session.getUserId())
            .catch(ResetFlagAction(viewModel, 0))
            .collect(FlagCollector(viewModel, 0))
    }
}
