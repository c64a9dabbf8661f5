/*
 * Single category, Free, whose getValue returns the string dailyfree.
 */
package app.free.ui;

public enum FreeCategory {
    Free("dailyfree");

    private final String value;

    FreeCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
