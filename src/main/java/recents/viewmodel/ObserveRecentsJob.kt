package recents.viewmodel

import app.comic.viewer.ErrorHandlerSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ObserveRecentsJob(
    private val viewModel: RecentsViewModel,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each emitted value must be a String, because kind 2 stores it as the search keyword.
        viewModel.getStateRecentsSearch(page)
            .catch(ErrorHandlerSuspend(viewModel, 7))
            .collect(ValueCollector(viewModel, 2))
    }
}
