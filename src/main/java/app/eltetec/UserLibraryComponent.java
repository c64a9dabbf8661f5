package app.eltetec;

/**
 * The component type of DaggerUserLibraryComponent; its providers are read through the public
 * fields of the implementation.
 */
public interface UserLibraryComponent {
}
