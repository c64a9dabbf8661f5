package app.explore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the banners of one position for the signed-in user and store into the explore banner
 * holder. A failed load leaves the banners as they were.
 */
class BannerLoader(
    private val viewModel: BannerViewModelImpl,
    private val position: String,
    private val continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getBanners.getBanners(viewModel.userSessionRepository.getAuthToken(), viewModel.store, position)
            .catch { }
            .collect { viewModel.mutableBanners.postValue(it) }
    }
}
