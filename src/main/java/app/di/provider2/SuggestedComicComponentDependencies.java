package app.di.provider2;

/**
 * Dagger module of the suggested comics component (SuggestedComicComponentImpl) of the episode list detail; the factories that take it build their objects themselves.
 */
public final class SuggestedComicComponentDependencies {
}
