/*
 * Used as a catch handler: on any upstream error it passes Success for mutableSelection and an
 * empty list for mutableBanners, instead of an error state.
 */
package app.banner

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnErrorLambda(final val viewModel: BannerViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        k_2.setValueOnAnyThread(viewModel.mutableSelection, CoroutineState.Success)
        k_2.setValueOnAnyThread(viewModel.mutableBanners, emptyList<Any?>())
    }
}
