package app.listitem;

/**
 * Tracking label of the "more" link of the "all" section in the search results.
 */
public final class AllItem extends ComponentBase {
    public static final AllItem instance = new AllItem();

    public AllItem() {
        super("전체");
    }
}
