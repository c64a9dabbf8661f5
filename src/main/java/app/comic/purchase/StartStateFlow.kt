package app.comic.purchase

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class StartStateFlow(
    @JvmField val viewModel: ComicEpisodesViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Nothing is emitted to the collector; this passes the purchase result live data and
     * CoroutineState.Start to k_2.setValueOnAnyThread.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(
            viewModel.purchaseResultLive,
            CoroutineState.Start
        )
    }
}
