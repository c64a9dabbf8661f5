package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest

/**
 * Fetches the user's excluded genres, transforms them for [comicId] and [genre],
 * handles failures and hands the result to [ComicViewerCollector].
 */
class ExcludedGenresLoader(
    private val viewModel: ComicViewModel2,
    private val comicId: String,
    private val genre: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val authToken = viewModel.userViewModel.getAuthToken()
        val userId = viewModel.userViewModel.getUserId()

        // transformLatest cancels a running transform when a newer list arrives. Failures go to
        // FlagUpdateContinuation with id 0, not to the collector.
        viewModel.excludedGenres.fetchExcludedGenres(authToken, userId)
            .transformLatest(excludedGenresTransform(viewModel, comicId, genre))
            .catch(FlagUpdateContinuation(0, viewModel))
            .collect(ComicViewerCollector(viewModel, 1))
    }
}
