package explore.detail

import androidx.lifecycle.ViewModelProvider
import app.banner.di2.BannerExploreDetailComponent
import app.banner.di2.BannerInjector
import app.billing.coin.RankingListFragmentFactory

/** The banner strip's component (RankingListFragmentFactory kind 23); null without a context or app component. */
@Suppress("UNCHECKED_CAST")
internal fun <T> BannerFragment.retained(): T? = RankingListFragmentFactory(this, 23).invoke() as T?

/** Hands the banner strip its factories: its own banners and the container's explore detail. */
internal fun BannerInjector.inject(fragment: BannerFragment) {
    val component = this as BannerExploreDetailComponent
    fragment.presenterFactory = component.bannerViewModelProvider.get() as ViewModelProvider.Factory
    fragment.viewModelFactory = component.exploreDetailViewModelProvider.get() as ViewModelProvider.Factory
}
