/*
 * Sets Success on subscriptionChangedLiveData for each Unit received, so repeated emissions set it
 * again.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SuccessStateCollector(
    private val viewModel: ComicSubscriptionViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(viewModel.subscriptionChangedLiveData, CoroutineState.Success)
    }
}
