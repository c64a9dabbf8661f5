/*
 * Argument key enum with one constant, Position, whose getValue returns the string "position".
 */
package app.billing.ui;

import arguments.ArgumentKeyOwner;

public enum PositionKey implements ArgumentKeyOwner {
    Position("position");

    private final String value;

    PositionKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
