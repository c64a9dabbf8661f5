package recents.viewmodel

import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ToggleRecentsJob(
    private val viewModel: RecentsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Emitted values update the edit flag through kind 0; upstream failures go to
        // StateDispatch(18).
        viewModel.setRecentsChanged(enabled)
            .catch(StateDispatch(18))
            .collect(ValueCollector(viewModel, 0))
    }
}
