/*
 * Loads a search preview for one query. It strips a leading '#' and fetches the preview with the
 * user's auth token. keywordInput then moves to Start, and afterwards to Error or Success through
 * the helper classes.
 */
package app.search8

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.domain.search.GetSearchPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SearchLoader(
    private val viewModel: SearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        val getPreview: GetSearchPreview = viewModel.searchPreview
        val token: AuthToken = viewModel.userViewModel.getAuthToken()
        // query must not be empty, because first() throws on an empty string; "#cats" is sent as
        // "cats", while retry keeps "#cats".
        val normalizedKeyword = if (query.first() == '#') {
            query.substring(1)
        } else {
            query
        }

        // catch only sees upstream failures, so an exception thrown inside SearchResultCollector
        // leaves load unhandled.
        getPreview.getSearchPreview(token, normalizedKeyword)
            .onStart { SearchStartAction(viewModel).emit(this) }
            .catch { throwable -> SearchErrorHandler(viewModel, query).handleError(this, throwable) }
            .collect(SearchResultCollector(viewModel))
    }
}
