/*
 * Starts the recents search for the given count, sending failures to a launch continuation and
 * emitted values to an action collector, both bound to this view model and count.
 */
package recents.viewmodel

import app.collections.ActionCollector
import app.collections.ViewModelLaunchContinuation
import kotlinx.coroutines.CoroutineScope

class InitSearchJob(
    private val viewModel: RecentsViewModel,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.initializeRecentsSearch.initializeRecentsSearch(count)
            .catchWith(ViewModelLaunchContinuation(viewModel, count, null, 1))
            .collect(ActionCollector(count, 1, viewModel))
    }
}
