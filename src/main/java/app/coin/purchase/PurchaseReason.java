/*
 * Two constants, each bound to a fixed lowercase string that getValue exposes through
 * ArgumentKeyOwner.
 */
package app.coin.purchase;

public enum PurchaseReason implements arguments.ArgumentKeyOwner {
    InsufficientCoinSum("insufficient_coin_sum"),
    Section("section");

    private final String value;

    PurchaseReason(String value) {
        this.value = value;
    }

    @Override // arguments.ArgumentKeyOwner
    public final String getValue() {
        return this.value;
    }
}
