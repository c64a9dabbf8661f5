package app.factory;

/**
 * The component type of UserLibraryComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface BalanceComponentApi {
}
