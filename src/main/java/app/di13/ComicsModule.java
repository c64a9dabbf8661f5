package app.di13;

/**
 * The component type of BookComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComicsModule {
}
