package app.listitem;

/**
 * Tracking key of a tag tapped in the search detail panel: the tag with the "태그_" prefix, as Tag2
 * builds it.
 */
public final class TagTitleValue {
    public final String key;

    public TagTitleValue(final String tag) {
        this.key = "태그_".concat(tag);
    }
}
