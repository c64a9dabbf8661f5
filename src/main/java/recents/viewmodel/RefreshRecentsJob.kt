package recents.viewmodel

import app.library.StateDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class RefreshRecentsJob(
    private val viewModel: RecentsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Emissions set the edit flag through kind 1; upstream failures go to StateDispatch(19).
        viewModel.getStateRecentsChanged()
            .catch(StateDispatch(19))
            .collect(ValueCollector(viewModel, 1))
    }
}
