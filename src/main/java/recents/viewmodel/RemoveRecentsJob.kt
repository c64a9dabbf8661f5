package recents.viewmodel

import app.comic2.HomeFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class RemoveRecentsJob(
    private val viewModel: RecentsViewModel,
    private val onRemoved: (Any?) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // No-op without a selection; the selection is read once, before the request.
        val selected = viewModel.selectedRecents.value ?: return
        // The start action runs before the removal is collected.
        viewModel.removeRecents(viewModel.authSession.authToken, viewModel.authSession.userId, selected)
            .onStart(PostStartStateAction(viewModel))
            .catch(PostErrorStateAction(viewModel, onRemoved))
            .collect(HomeFlowCollector(10, onRemoved, viewModel))
    }
}
