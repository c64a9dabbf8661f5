/*
 * Watches the recents-changed state and posts each value to editModeFlag as a Boolean through
 * ValueCollector kind 1.
 */
package recents.viewmodel

import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope

class RefreshRecentsJob(
    private val viewModel: RecentsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getStateRecentsChanged()
            .catchWith(StateDispatch(19, null))
            .collect(ValueCollector(viewModel, 1))
    }
}
