package app.di15;

/**
 * The component type of ComicsDependencies; its providers are read through the public fields of the
 * implementation.
 */
public interface DependencyComponent {
}
