package app.di9;

/**
 * The component type of CacheModule; its providers are read through the public fields of the
 * implementation.
 */
public interface ComicsModule {
}
