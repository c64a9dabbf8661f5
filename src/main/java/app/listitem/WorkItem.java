package app.listitem;

/**
 * Tracking label of the "more" link of the comics section in the search results.
 */
public final class WorkItem extends ComponentBase {
    public static final WorkItem instance = new WorkItem();

    public WorkItem() {
        super("작품");
    }
}
