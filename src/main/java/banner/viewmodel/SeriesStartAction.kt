/*
 * Sets refreshTrigger to Start as the banner flow begins; the collector is ignored.
 */
package banner.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SeriesStartAction(
    private val viewModel: BannerViewModel
) {

    suspend fun emit(collector: FlowCollector<*>) {
        viewModel.refreshTrigger.value = CoroutineState.Start
    }
}
