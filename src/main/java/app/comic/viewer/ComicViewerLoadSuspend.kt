/*
 * Collects page index changes from two view model flows and applies each non-null index as the
 * current page.
 */
package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import shared.SharedFlowAction

// Feeds both page index flows into the view model's page index.
class ComicViewerLoadSuspend(
    private val viewModel: ComicViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // merge relays values from both flows as they arrive, and flowOn puts the merged upstream
        // on the main dispatcher.
        merge(viewModel.pageIndexFlow, viewModel.pageIndexUpdates)
            .flowOn(Dispatchers.Main)
            .onCompletion(SharedFlowAction(6))
            .collect(ComicViewerCollector(viewModel, 0))
    }
}
