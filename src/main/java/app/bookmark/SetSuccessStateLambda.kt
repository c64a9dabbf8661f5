package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failure still ends as Success, so the cache size state leaves Start even when processing fails.
 */
class SetSuccessStateLambda(final val viewModel: SettingsViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        k_2.setValueOnAnyThread(viewModel.cacheSizeState, CoroutineState.Success)
    }
}
