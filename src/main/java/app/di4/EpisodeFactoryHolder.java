package app.di4;

/**
 * The component type of ServiceHolder; its providers are read through the public fields of the
 * implementation.
 */
public interface EpisodeFactoryHolder {
}
