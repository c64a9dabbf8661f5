/*
 * Marks the present at index as started by setting Start on rewardPresentRequest.
 */
package app.main

import com.lorvarix.library.core.coroutines.CoroutineState

class StartStateEmitter(
    val viewModel: PresentsViewModel,
    val index: Int
) {
    suspend fun emitStart() {
        viewModel.rewardPresentRequest.setValue(Pair(index, CoroutineState.Start))
    }
}
