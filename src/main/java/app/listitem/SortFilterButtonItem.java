/*
 * Sort and filter button items; the shared instance has a fixed label, and the two-argument
 * constructor puts a sort or filter prefix before the given label.
 */
package app.listitem;

public final class SortFilterButtonItem extends ComponentBase {
    public static final SortFilterButtonItem instance = new SortFilterButtonItem();

    public SortFilterButtonItem() {
        super("버튼_필터_정렬");
    }

    public SortFilterButtonItem(final String label, int type) {
        // For example, label "X" with type 2 gets the filter prefix, and with type 1 it gets the
        // sort prefix.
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
