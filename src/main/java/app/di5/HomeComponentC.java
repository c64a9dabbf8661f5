package app.di5;

/**
 * The component type of HomeComponentImplC; its providers are read through the public fields of the
 * implementation.
 */
public interface HomeComponentC {
}
