package app.listitem;

public final class PurchaseWindowItem extends ComponentBase {

    /**
     * The label is the prefix plus the given label; concat throws on a null label.
     */
    public PurchaseWindowItem(final String label, int type) {
        super(PurchaseWindowItem.prefix(type).concat(label));
    }

    // Type 1 is the purchase window, anything else a button.
    private static String prefix(final int type) {
        if (type != 1) {
            return "버튼_";
        }
        return "구매창_";
    }
}
