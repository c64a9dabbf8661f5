/*
 * Publishes each emitted banner list to bannersSource and sets refreshTrigger to Success; if
 * several lists are emitted, the last one stays.
 */
package banner.viewmodel

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SeriesResultCollector(
    private val viewModel: BannerViewModel
) : FlowCollector<List<Banner>> {

    override suspend fun emit(value: List<Banner>) {
        viewModel.refreshTrigger.value = CoroutineState.Success
        viewModel.bannersSource.value = value
    }
}
