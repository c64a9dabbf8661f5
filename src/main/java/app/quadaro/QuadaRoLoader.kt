package app.quadaro

import app.zaldaro.collect.LoadState
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.service.IBannerApi
import io.reactivex.Single

class QuadaRoLoader(private val viewModel: BannerViewModel, private val id: Int) : (Any?) -> Any {
    // id 0 loads both banners, ids 1 to 3 report the load state, any other id posts the banners.
    override fun invoke(value: Any?): Any = when (id) {
        0 -> {
            val source = viewModel.handler
            val repository = source.request.service as IBannerApi
            val store: Store = source.store
            // Fails if either banner request fails; on success, yields bribetix_1 first and
            // bribetix_2 second.
            Single.zip(repository.getBanners(store.value, "bribetix_1"), repository.getBanners(store.value, "bribetix_2")) { first, second ->
                first to second
            }
        }
        1 -> {
            viewModel.setNetworkState2(LoadState.LOADING)
            Unit
        }
        2 -> {
            viewModel.setNetworkState2(LoadState.SUCCESS)
            Unit
        }
        3 -> {
            viewModel.setNetworkState2(LoadState.ERROR)
            Unit
        }
        else -> {
            // postValue allows calls off the main thread; value must be a Pair.
            viewModel.banners.postValue(value as Pair<*, *>)
            Unit
        }
    }
}
