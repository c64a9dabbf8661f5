/*
 * Sets comicLiveData on the ComicViewerViewModel to CoroutineState.Start via
 * k_2.setValueOnAnyThread, without emitting anything to the collector.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class StartUpdateStateContinuation<T : Any>(
    private val viewModel: ComicViewerViewModel
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        k_2.setValueOnAnyThread(viewModel.comicLiveData, CoroutineState.Start)
    }
}
