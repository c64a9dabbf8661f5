/*
 * Runs as an onStart block that sets Start on subscriptionChangedLiveData before any upstream
 * value, and emits nothing itself.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class StartStateCoroutine(private val viewModel: ComicSubscriptionViewModel) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(viewModel.subscriptionChangedLiveData, CoroutineState.Start)
    }
}
