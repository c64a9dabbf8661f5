/*
 * Turns a failed search-preview flow into an Error state on keywordInput, whose retry action runs
 * the search again with the same query.
 */
package app.search8

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SearchErrorHandler(
    private val viewModel: SearchViewModel,
    private val query: String
) {

    suspend fun handleError(
        collector: FlowCollector<*>,
        throwable: Throwable
    ) {
        viewModel.keywordInput.value = CoroutineState.Error(throwable, ::retry)
    }

    private fun retry() {
        viewModel.search(query)
    }
}
