package app.velsaria;

/**
 * Dagger module of the recent books comic list (RecentBooksComponent); the factories that take it build their objects themselves.
 */
public final class RecentBooksComicModule {
}
