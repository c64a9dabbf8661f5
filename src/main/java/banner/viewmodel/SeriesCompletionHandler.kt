/*
 * Handles a failed banner load by marking refreshTrigger Success with an empty banner list, the
 * same end state as a load that finds no banners.
 */
package banner.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SeriesCompletionHandler(
    private val viewModel: BannerViewModel
) {

    suspend fun handleError(
        collector: FlowCollector<*>,
        throwable: Throwable
    ) {
        viewModel.refreshTrigger.value = CoroutineState.Success
        viewModel.bannersSource.value = emptyList<Any?>()
    }
}
