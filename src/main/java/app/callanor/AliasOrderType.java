/*
 * Single-constant enum that supplies the argument key string "alias" through ArgumentKeyOwner.
 */
package app.callanor;

import arguments.ArgumentKeyOwner;

public enum AliasOrderType implements ArgumentKeyOwner {
    Alias;

    private final String value;

    AliasOrderType() {
        this.value = "alias";
    }

    @Override
    public final String getValue() {
        return value;
    }
}
