/*
 * Argument keys; the single constant supplies the key string "type" through getValue.
 */
package app.balance2;

import arguments.ArgumentKeyOwner;

public enum BalanceTypeKey implements ArgumentKeyOwner {

    BalanceType("type");

    private final String value;

    BalanceTypeKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
