package app.di.explore;

/**
 * Dagger module of the explore detail comics list; its view model factory is built by
 * ExploreDetailViewModelProvider.
 */
public final class ExploreDetailViewModelModule {
}
