package app.di15;

/**
 * The free screens' component; its providers are read through the public fields of the
 * implementation.
 */
public interface MainGraph {
}
