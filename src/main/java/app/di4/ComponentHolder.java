package app.di4;

/**
 * The component type of SuggestedComicComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentHolder {
}
