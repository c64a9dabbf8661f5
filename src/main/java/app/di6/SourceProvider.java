package app.di6;

/**
 * The component type of DataSourceHolder; its providers are read through the public fields of the
 * implementation.
 */
public interface SourceProvider {
}
