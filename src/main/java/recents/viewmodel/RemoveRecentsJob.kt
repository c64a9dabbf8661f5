/*
 * Deletes the currently selected recents for the session user. A start action runs first, an error
 * action runs on failure, and results go with onRemoved to a home collector.
 */
package recents.viewmodel

import app.comic2.HomeFlowCollector
import kotlinx.coroutines.CoroutineScope

class RemoveRecentsJob(
    private val viewModel: RecentsViewModel,
    private val onRemoved: (Any?) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With nothing selected in searchState, the job returns before any flow is built.
        val selected = viewModel.searchState.value ?: return
        viewModel.removeRecents.removeRecents(viewModel.authSession.getAuthToken(), viewModel.authSession.getUserId(), selected)
            .onStartWith(PostStartStateAction(viewModel, null))
            .catchWith(PostErrorStateAction(viewModel, onRemoved, null))
            .collect(HomeFlowCollector(10, onRemoved, viewModel))
    }
}
