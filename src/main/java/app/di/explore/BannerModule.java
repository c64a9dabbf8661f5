package app.di.explore;

/**
 * Dagger module of the explore detail banner (BannerExploreDetailComponent); its banner view model factory is built by BannerViewModelProvider.
 */
public final class BannerModule {
}
