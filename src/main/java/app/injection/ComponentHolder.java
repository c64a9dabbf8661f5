package app.injection;

/**
 * The component type of RepositoryProvider; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentHolder {
}
