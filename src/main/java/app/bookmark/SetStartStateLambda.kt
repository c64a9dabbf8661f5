package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the cache size state as started before the file is processed.
 */
class SetStartStateLambda(final val viewModel: SettingsViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>) {
        k_2.setValueOnAnyThread(viewModel.cacheSizeState, CoroutineState.Start)
    }
}
