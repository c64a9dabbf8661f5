/*
 * onStart action for saving settings; it passes Start for bookmarkLoadingState before upstream
 * runs.
 */
package app.bookmark

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class SetLoadingStateLambda(final val viewModel: SettingsViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>) {
        k_2.setValueOnAnyThread(viewModel.bookmarkLoadingState, CoroutineState.Start)
    }
}
