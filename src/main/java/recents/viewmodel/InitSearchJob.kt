package recents.viewmodel

import app.collections.ActionCollector
import app.collections.ViewModelLaunchContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class InitSearchJob(
    private val viewModel: RecentsViewModel,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // count is passed to the request, the error continuation and the collector alike.
        viewModel.initializeRecentsSearch(count)
            .catch(ViewModelLaunchContinuation(viewModel, count, 1))
            .collect(ActionCollector(count, 1, viewModel))
    }
}
