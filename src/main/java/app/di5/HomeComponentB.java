package app.di5;

/**
 * The component type of HomeComponentImplB; its providers are read through the public fields of the
 * implementation.
 */
public interface HomeComponentB {
}
