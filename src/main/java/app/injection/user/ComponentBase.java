package app.injection.user;

/**
 * The component type of LibraryComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentBase {
}
