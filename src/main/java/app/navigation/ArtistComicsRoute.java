/*
 * Route for one artist's page: the path is fixed at artist_comics, the artist string becomes the
 * title's second segment, and equals and hashCode use only that artist field.
 */
package app.navigation;

public final class ArtistComicsRoute extends Route {

    public final String artist;

    public ArtistComicsRoute(String artist) {
        // A null artist throws NullPointerException from String.concat during construction.
        super("artist_comics", "\uc791\uac00\ud398\uc774\uc9c0>".concat(artist));
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistComicsRoute)) {
            return false;
        }
        return li.d_2.areEqual(this.artist, ((ArtistComicsRoute) other).artist);
    }

    @Override
    public final int hashCode() {
        return this.artist.hashCode();
    }

    @Override
    public final String toString() {
        return a4.e_2.finishToString(new StringBuilder("ArtistComics(artist="), this.artist, ")");
    }
}
