package app.di4;

/**
 * The component type of DataComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentHolder2 {
}
