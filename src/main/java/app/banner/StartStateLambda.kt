/*
 * Used as an onStart action: before upstream emits, it passes Start for mutableSelection to
 * k_2.setValueOnAnyThread.
 */
package app.banner

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class StartStateLambda(final val viewModel: BannerViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>) {
        k_2.setValueOnAnyThread(viewModel.mutableSelection, CoroutineState.Start)
    }
}
