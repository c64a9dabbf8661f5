package app.listitem;

public final class FilterButtonItem extends ComponentBase {

    /**
     * This uses the same prefixes as SortFilterButtonItem; concat throws on a null label.
     */
    public FilterButtonItem(final String label, int type) {
        super(prefix(type).concat(label));
    }

    // Type 1 is a sort button, anything else a filter button.
    private static String prefix(final int type) {
        if (type != 1) {
            return "버튼_필터_";
        }
        return "버튼_정렬_";
    }
}
