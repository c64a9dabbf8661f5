/*
 * Purchase outcomes with the same five constants and strings as PurchaseFormAction, for example
 * PurchaseBulk gives purchase_bulk.
 */
package app.tracking.events;

public enum PurchaseStatus {
    Purchase("purchase"),
    PurchaseImpatience("purchase_impatience"),
    PurchaseBulk("purchase_bulk"),
    Submit("submit"),
    Cancel("cancel");

    private final String value;

    PurchaseStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
