/*
 * Stores the page and keyword as the recents search through setRecentsSearch, passing errors to a
 * state dispatch and collecting results with a shared string collector.
 */
package recents.viewmodel

import app.library.PreferenceCollector
import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope

class LoadRecentJob(
    private val viewModel: RecentsViewModel,
    private val page: Int,
    private val keyword: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setRecentsSearch.setRecentsSearch(page, keyword)
            .catchWith(StateDispatch(20, null))
            .collect(PreferenceCollector.STRING_2)
    }
}
