/*
 * Four purchase kinds whose getValue strings all begin with purchase, for example
 * PurchaseImpatience gives purchase_impatience and PurchaseBulk gives purchase_bulk.
 */
package app.tracking.events;

public enum PurchaseType {
    Purchase("purchase"),
    PurchaseImpatience("purchase_impatience"),
    PurchaseBulk("purchase_bulk"),
    PurchaseLorvarixPass("purchase_lorvarixPass");

    private final String value;

    PurchaseType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
