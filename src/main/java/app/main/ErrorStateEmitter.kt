/*
 * Publishes an error state for one present index on rewardPresentRequest, attaching a retry built
 * from the same view model, index and token.
 */
package app.main

import app.notification3.RewardPresentRetry
import com.lorvarix.library.core.coroutines.CoroutineState

class ErrorStateEmitter(
    val index: Int,
    val viewModel: PresentsViewModel,
    val token: String
) {

    suspend fun emitError(throwable: Throwable) {

        val retry = RewardPresentRetry(viewModel, index, token, 1)
        viewModel.rewardPresentRequest.setValue(Pair(index, CoroutineState.Error(throwable, retry)))
    }
}
