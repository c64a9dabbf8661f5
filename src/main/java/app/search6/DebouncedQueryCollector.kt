/*
 * Passes the view model's typed query into queryLive only after it has stayed unchanged for 500
 * ms.
 */
package app.search6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn

class DebouncedQueryCollector(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        val updater = QueryUpdater(viewModel)
        
        // collectLatest cancels an unfinished update when a newer query arrives. flowOn moves only
        // the upstream debounce to Dispatchers.Default.
        viewModel.queryState
            .debounce(500L) // Debounce interval set to 500ms
            .flowOn(Dispatchers.Default)
            .collectLatest(updater)
    }
}
