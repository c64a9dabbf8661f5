package app.di.userdata;

/**
 * The component type of UserDataComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentBase {
}
