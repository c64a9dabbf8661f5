/*
 * Loads the banners of one slot for the current store using the app's auth token. refreshTrigger
 * moves to Start when collection begins. It then ends at Success, with the fetched list or an
 * empty one.
 */
package banner.viewmodel

import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SeriesLoader(
    private val viewModel: BannerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast to Flow<List<Banner>> is unchecked at runtime, so a wrong element type surfaces
     * only when the items are read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Requests banners for the "new_series_top" slot in the current store. Failures become an
        // empty list.
        (viewModel.getBanners.getBanners(
            viewModel.appSettings.getAuthToken(),
            viewModel.store,
            "new_series_top"
        ) as Flow<List<Banner>>).onStart { SeriesStartAction(viewModel).emit(this) }
            .catch { throwable -> SeriesCompletionHandler(viewModel).handleError(this, throwable) }
            .collect(SeriesResultCollector(viewModel))
    }
}
