package app.artist.comics;

/**
 * The module of an artist's comics view-model factory: ArtistComicsProvider builds the factory
 * from the user session, GetGenres and GetArtistComics, and only holds the module.
 */
public final class ArtistComicsDependencies {
}
