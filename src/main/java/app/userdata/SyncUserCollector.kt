/*
 * Runs one user sync by streaming the user from syncUser, setting the Start state first, mapping
 * each user through EmitterFlow and reporting Success or Error on the view model.
 */
package app.userdata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * forceSync decides both whether the error state can retry and which flag is posted on success.
 */
class SyncUserCollector(
    private val viewModel: SyncViewModelImpl,
    private val forceSync: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            val userFlow = syncUser.syncUser(syncRepository.authToken, syncRepository.userId)
                .flowOn(Dispatchers.Main)
                .onStart(StartStateCollector(this))
            // Each synced user is passed through UserEmitter in mode 0
            EmitterFlow<Unit>(userFlow, this, 0)
                .catch(ErrorStateCollector(this, forceSync))
                .collect(SuccessStateEmitter(this, forceSync))
        }
    }
}
