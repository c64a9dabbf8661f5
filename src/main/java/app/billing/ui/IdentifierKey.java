/*
 * Argument key enum with one constant, Identifier, whose getValue returns the string "identifier".
 */
package app.billing.ui;

import arguments.ArgumentKeyOwner;

public enum IdentifierKey implements ArgumentKeyOwner {
    Identifier("identifier");

    private final String value;

    IdentifierKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
