package app.di14;

/**
 * The component type of ExploreSeriesComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface AppComponentHolder {
}
