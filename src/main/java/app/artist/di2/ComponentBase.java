package app.artist.di2;

/**
 * The component type of ArtistsRepositoryComponent; its providers are read through the public
 * fields of the implementation.
 */
public interface ComponentBase {
}
