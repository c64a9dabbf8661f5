/*
 * Single-constant enum whose getValue always returns the string click.
 */
package app.tracking.events;

public enum ClickPing {
    Click;

    private final String value = "click";

    public final String getValue() {
        return value;
    }
}
