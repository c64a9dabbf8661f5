package app.di4;

/**
 * The component type of ComicComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface ComicComponent {
}
