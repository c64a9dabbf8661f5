/*
 * Coroutine body that requests one reward present for an index and token and drives its state:
 * Start when collection begins, Error with a retry on failure, and stored present plus Success for
 * each emitted present.
 */
package app.main

import com.lorvarix.library.domain.user.present.RewardPresent
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

import kotlinx.coroutines.CoroutineScope

class RewardPresentLoader(
    val index: Int,
    val viewModel: PresentsViewModel,
    val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val rewardPresent: RewardPresent = viewModel.rewardPresent
        val authToken = viewModel.userRepository.getAuthToken()
        val userId: Long = viewModel.userRepository.getUserId()
        // Auth token and user ID are read once per load, before collection starts.
        val reward = rewardPresent.reward(authToken, userId, token)
        val emitter = StartStateEmitter(viewModel, index)
        // onStart runs before the reward flow is collected, so observers see Start first.
        val startFlow = reward.onStart { emitter.emitStart() }
        val errorEmitter = ErrorStateEmitter(index, viewModel, token)
        // After an error is emitted the flow completes without presents, so no Success follows.
        val mappedError = startFlow.catch { errorEmitter.emitError(it) }
        (mappedError as Flow<Present>).collect(PresentCollector(viewModel, index))
    }
}
