package banner.viewmodel

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class SeriesResultCollector(
    private val viewModel: BannerViewModel
) : FlowCollector<List<SeriesBanner>> {

    override suspend fun emit(value: List<SeriesBanner>) {
        // Each emission replaces the banner list, and an empty list still counts as success.
        viewModel.store.value = CoroutineState.Success
        viewModel.bannersSource.value = value
    }
}
