/*
 * Single-constant enum where getValue and getAction both return the same string click.
 */
package app.tracking.events;

public enum ClickIndicator {
    Click;

    private final String value = "click";

    public final String getValue() {
        return value;
    }

    public final String getAction() {
        return value;
    }
}
