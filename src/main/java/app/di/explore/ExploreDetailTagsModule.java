package app.di.explore;

/**
 * Dagger module of the explore detail tags screen (ExploreDetailTagsComponent).
 */
public final class ExploreDetailTagsModule {
}
