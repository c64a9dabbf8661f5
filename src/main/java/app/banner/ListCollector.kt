/*
 * Handles each emitted banner list by passing Success for mutableSelection and then the list for
 * mutableBanners to k_2.setValueOnAnyThread.
 */
package app.banner

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(final val viewModel: BannerViewModel) :
    FlowCollector<List<Any?>> {
    public override suspend fun emit(value: List<Any?>) {
        k_2.setValueOnAnyThread(viewModel.mutableSelection, CoroutineState.Success)
        k_2.setValueOnAnyThread(viewModel.mutableBanners, value)
    }
}
