package app.recentbook.di;

/**
 * The component type of RecentBooksComponent; its providers are read through the public fields of
 * the implementation.
 */
public interface ComponentBase {
}
