package app.wiring;

/**
 * The component type of PagingFactory; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentBase {
}
