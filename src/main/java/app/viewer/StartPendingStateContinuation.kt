/*
 * Sets the view model's dislikeErrorLiveData to CoroutineState.Start through
 * k_2.setValueOnAnyThread. The collector is never used, so nothing is emitted.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class StartPendingStateContinuation<T : Any>(
    private val viewModel: ComicSubscriptionViewModel
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        k_2.setValueOnAnyThread(viewModel.dislikeErrorLiveData, CoroutineState.Start)
    }
}
