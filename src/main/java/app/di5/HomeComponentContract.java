package app.di5;

/**
 * The component type of HomeComponentImpl22; its providers are read through the public fields of the
 * implementation.
 */
public interface HomeComponentContract {
}
