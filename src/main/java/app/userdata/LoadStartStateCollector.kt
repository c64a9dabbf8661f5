/*
 * onStart action that sets resultData to CoroutineState.Start before the upstream emits anything;
 * it emits nothing itself.
 */
package app.userdata

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class LoadStartStateCollector(private val viewModel: SyncViewModelImpl) :
    suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.resultData.value = CoroutineState.Start
    }
}
