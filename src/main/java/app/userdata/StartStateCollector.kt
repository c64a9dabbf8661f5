/*
 * onStart action for the user sync flow that marks detailData as CoroutineState.Start before any
 * user arrives, emitting no value.
 */
package app.userdata

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

class StartStateCollector(private val viewModel: SyncViewModelImpl) :
    suspend (FlowCollector<User>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<User>) {
        viewModel.detailData.value = CoroutineState.Start
    }
}
