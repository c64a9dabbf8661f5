/*
 * Flow error handler that publishes the caught error on detailData as CoroutineState.Error.
 */
package app.userdata

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(
    private val viewModel: SyncViewModelImpl,
    private val isRetryable: Boolean
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        // The retry lambda calls sync only when isRetryable was true; otherwise a retry does
        // nothing.
        CoroutineState.Error(error, {
            if (isRetryable) viewModel.sync()
        }).also { viewModel.detailData.value = it }
    }
}
