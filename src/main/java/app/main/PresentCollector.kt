/*
 * Collects presents for one index, storing each in rewardRequests and then marking that index
 * Success on rewardPresentRequest.
 */
package app.main

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.FlowCollector

class PresentCollector(
    val viewModel: PresentsViewModel,
    val index: Int
) : FlowCollector<Present> {
    override suspend fun emit(value: Present) {

        viewModel.rewardRequests.setValue(Pair(index, value))
        // Set after the present, so observers of Success find it already stored.
        viewModel.rewardPresentRequest.setValue(Pair(index, CoroutineState.Success))
    }
}
