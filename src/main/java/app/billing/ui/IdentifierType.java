/*
 * Argument key enum whose single constant reports "identifier" from getValue, the same string
 * IdentifierKey.Identifier gives.
 */
package app.billing.ui;

import arguments.ArgumentKeyOwner;

public enum IdentifierType implements ArgumentKeyOwner {
    Identifier("identifier");

    private final String value;

    IdentifierType(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
