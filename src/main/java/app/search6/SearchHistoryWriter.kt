/*
 * Saves a submitted keyword to search history and hands the resulting flow's values to
 * HomeFlowCollector. Any error from the flow is swallowed, so a failed save ends quietly.
 */
package app.search6

import app.comic2.HomeFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class SearchHistoryWriter(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend fun write() {
        val collector = HomeFlowCollector(12, viewModel, query)
        
        viewModel.setSearchHistory.setSearchHistory(query)
            .flowOn(Dispatchers.Main)
            .catch { 
                // Catch and ignore errors
            }
            .collect(collector)
    }
}
