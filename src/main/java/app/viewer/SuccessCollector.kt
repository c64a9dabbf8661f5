/*
 * Terminal collector that posts CoroutineState.Success to dislikeErrorLiveData on each emitted
 * Unit.
 */
package app.viewer

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector(
    private val viewModel: ComicSubscriptionViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.dislikeErrorLiveData.postValue(CoroutineState.Success)
    }
}
