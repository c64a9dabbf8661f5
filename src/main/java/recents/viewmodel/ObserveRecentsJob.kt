/*
 * Observes the recents search state for one page, and writes each value to searchKeyword as a
 * String, because ValueCollector kind 2 takes its else branch.
 */
package recents.viewmodel

import app.comic.viewer.ErrorHandlerSuspend
import kotlinx.coroutines.CoroutineScope

class ObserveRecentsJob(
    private val viewModel: RecentsViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getStateRecentsSearch.getRecentsSearchState(page)
            .catchWith(ErrorHandlerSuspend(viewModel, 7))
            .collect(ValueCollector(viewModel, 2))
    }
}
