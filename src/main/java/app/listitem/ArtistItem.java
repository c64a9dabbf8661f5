package app.listitem;

/**
 * Tracking label of the "more" link of an artist section in the search results: the artist name
 * with the "작가_" prefix.
 */
public final class ArtistItem extends ComponentBase {
    public final String name;

    public ArtistItem(final String name) {
        super("작가_".concat(name));
        this.name = name;
    }
}
