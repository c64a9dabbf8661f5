/*
 * Runs the comic load as one flow pipeline. The load block produces values on the IO dispatcher.
 * The start, per-value, completion and collect steps each get the view model, and refresh is
 * passed to the per-value step and the collector.
 */
package app.comic.viewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ComicFlowCollectSuspend(
    private val viewModel: ComicViewModel,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the load block to IO; every later step runs in the caller's context.
        flow(ComicLoadBlock(viewModel))
            .flowOn(Dispatchers.IO)
            .onStart(ComicLoadStartAction(viewModel))
            .onEach(ComicLoadEachAction(viewModel, refresh))
            .onCompletion(ComicLoadCompletionAction(viewModel))
            .collect(ComicLoadCollector(viewModel, refresh))
    }
}
