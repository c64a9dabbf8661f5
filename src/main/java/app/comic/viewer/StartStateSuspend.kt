package app.comic.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class StartStateSuspend(
    private val viewModel: ComicViewModel,
) : suspend (FlowCollector<Nothing>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        // Sets Start before upstream begins; nothing is emitted to the collector.
        viewModel.coroutineState.updateValue(CoroutineState.Start)
    }
}
