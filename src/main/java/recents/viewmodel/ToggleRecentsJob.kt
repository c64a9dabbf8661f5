/*
 * Writes the recents-changed flag, then posts each emitted value to editModeFlag as a Boolean
 * through ValueCollector kind 0.
 */
package recents.viewmodel

import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope

class ToggleRecentsJob(
    private val viewModel: RecentsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setRecentsChanged.setRecentsChanged(enabled)
            .catchWith(StateDispatch(18, null))
            .collect(ValueCollector(viewModel, 0))
    }
}
