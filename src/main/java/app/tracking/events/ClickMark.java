/*
 * Single-constant enum whose getValue always returns the fixed string click.
 */
package app.tracking.events;

public enum ClickMark {
    Click;

    private final String value = "click";

    public final String getValue() {
        return value;
    }
}
