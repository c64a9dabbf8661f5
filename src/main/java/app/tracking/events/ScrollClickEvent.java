/*
 * Click and scroll events, whose getValue returns click or scroll respectively.
 */
package app.tracking.events;

public enum ScrollClickEvent {
    Click("click"),
    Scroll("scroll");

    private final String value;

    ScrollClickEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
