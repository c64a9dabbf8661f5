package app.quadaro

import app.zaldaro.collect.LoadState
import com.lorvarix.api.common.enums.Store
import io.reactivex.Single

class QuadaRoLoader(private val viewModel: BannerViewModel, private val id: Int) : (Any?) -> Any {
    // id 0 loads both banners, ids 1 to 3 report the load state, any other id posts the banners.
    override fun invoke(value: Any?): Any = when (id) {
        0 -> {
            val source = viewModel.bannerSource
            val repository = source.repository
            val store: Store = source.store
            // Fails if either banner request fails; on success, yields bribetix_1 first and
            // bribetix_2 second.
            Single.zip(repository.getBanner(store, "bribetix_1"), repository.getBanner(store, "bribetix_2")) { first, second ->
                first to second
            }
        }
        1 -> {
            viewModel.setState(LoadState.LOADING)
            Unit
        }
        2 -> {
            viewModel.setState(LoadState.SUCCESS)
            Unit
        }
        3 -> {
            viewModel.setState(LoadState.ERROR)
            Unit
        }
        else -> {
            // postValue allows calls off the main thread; value must be a Pair.
            viewModel.banners.postValue(value as Pair<*, *>)
            Unit
        }
    }
}
