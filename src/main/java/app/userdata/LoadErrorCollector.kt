/*
 * Flow error handler that stores the caught error in resultData as CoroutineState.Error.
 */
package app.userdata

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class LoadErrorCollector(
    private val viewModel: SyncViewModelImpl
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // This retry lambda always calls sync, unlike ErrorStateCollector's conditional retry.
        viewModel.resultData.value = CoroutineState.Error(error, {
            viewModel.sync()
        })
    }
}
