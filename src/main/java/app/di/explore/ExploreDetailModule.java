package app.di.explore;

/**
 * Dagger module of the explore detail container and banner components (ExploreDetailComponent, BannerExploreDetailComponent); the factories that take it build their objects themselves.
 */
public final class ExploreDetailModule {
}
