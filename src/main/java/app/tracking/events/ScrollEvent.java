/*
 * Single-constant enum whose getValue always returns the string scroll.
 */
package app.tracking.events;

public enum ScrollEvent {
    Scroll;
    private final String value = "scroll";

    public final String getValue() {
        return value;
    }
}
