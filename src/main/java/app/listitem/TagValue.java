package app.listitem;

/**
 * Tracking key of a tag tapped in the search autocomplete: the tag with the "태그_" prefix, as Tag2
 * builds it.
 */
public final class TagValue {
    public final String key;

    public TagValue(final String tag) {
        this.key = "태그_".concat(tag);
    }
}
