package app.di.component;

/**
 * The component type of ExcludedGenresVisibilityComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ExcludedGenresVisibilityContract {
}
