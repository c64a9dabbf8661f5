/*
 * Genre tab list item whose label is a fixed tab prefix followed by the genre string.
 */
package app.listitem;

public final class TabGenreItem extends ComponentBase {
    public final String genre;

    public TabGenreItem(final String genre) {
        super("탭_".concat(genre));
        this.genre = genre;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabGenreItem)) {
            return false;
        }
        TabGenreItem other = (TabGenreItem) obj;

        // Only the genre is compared, consistent with hashCode; the label is derived from the
        // genre.
        return li.d_2.areEqual(genre, other.genre);
    }

    public final int hashCode() {
        return genre.hashCode();
    }

    public final String toString() {
        return "TabGenre(genre=" + genre + ")";
    }
}
