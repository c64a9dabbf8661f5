/*
 * Comic list item whose ComponentBase label is a fixed work prefix followed by the title, for
 * example the prefix then "X" for title "X".
 */
package app.listitem;

public final class ComicListItem extends ComponentBase {
    public final String title;

    public ComicListItem(final String title) {
        super("작품_".concat(title));
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicListItem)) {
            return false;
        }
        ComicListItem other = (ComicListItem) obj;

        // Only the title is compared, consistent with the title-based hashCode; the label is
        // derived from it.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Comic(title=" + title + ")";
    }
}
