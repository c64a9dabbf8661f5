package app.di.settings2;

/**
 * The component type of SyncUserComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface SyncUserSubcomponent {
}
