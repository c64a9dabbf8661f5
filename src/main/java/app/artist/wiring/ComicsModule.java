package app.artist.wiring;

/**
 * The artist comics screen's component, as ArtistComponent presents itself to the screen.
 */
public interface ComicsModule {
}
