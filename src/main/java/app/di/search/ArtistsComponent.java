package app.di.search;

/**
 * The component type of SearchArtistSectionsComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ArtistsComponent {
}
