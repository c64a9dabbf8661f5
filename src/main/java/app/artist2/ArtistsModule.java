package app.artist2;

/**
 * The module of the artist list's view-model factory: ArtistViewModelProvider builds the factory
 * from the user session and GetArtists, and only holds the module.
 */
public final class ArtistsModule {
}
