package app.di2;

/**
 * The component type of ComponentProvider; its providers are read through the public fields of the
 * implementation.
 */
public interface ActivityResultCallback2 {
}
