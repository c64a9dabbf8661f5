package app.di13;

/**
 * The component type of BookComponentProvider; its providers are read through the public fields of the
 * implementation.
 */
public interface ActivityResultCallback2 {
}
