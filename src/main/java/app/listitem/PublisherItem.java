package app.listitem;

/**
 * Tracking label of the "more" link of a publisher section in the search results: the publisher
 * name with the "출판사_" prefix.
 */
public final class PublisherItem extends ComponentBase {
    public final String name;

    public PublisherItem(final String name) {
        super("출판사_".concat(name));
        this.name = name;
    }
}
