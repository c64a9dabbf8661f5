package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the emitted number as a Long in localeChangeState, then marks the cache size state as
 * succeeded.
 */
class TimeCollector(final val viewModel: SettingsViewModel) :
    FlowCollector<Number> {
    public override suspend fun emit(value: Number) {
        k_2.setValueOnAnyThread(viewModel.localeChangeState, value.toLong())
        k_2.setValueOnAnyThread(viewModel.cacheSizeState, CoroutineState.Success)
    }
}
