package banner.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SeriesLoader(
    private val viewModel: BannerViewModel
) {

    suspend fun load(scope: CoroutineScope) {
        // Requests banners for the "new_series_top" slot in the current region. Failures become an
        // empty list.
        viewModel.getBanners.invoke(
            viewModel.appSettings.authToken(),
            viewModel.region,
            "new_series_top"
        ).onStart { SeriesStartAction(viewModel).emit(this) }
            .catch { throwable -> SeriesCompletionHandler(viewModel).handleError(this, throwable) }
            .collect(SeriesResultCollector(viewModel))
    }
}
