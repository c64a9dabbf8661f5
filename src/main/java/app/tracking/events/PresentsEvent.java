/*
 * Presents events; ClickPresents maps to click_presents and Click to the plain string click.
 */
package app.tracking.events;

public enum PresentsEvent {
    ClickPresents("click_presents"),
    Click("click");

    private final String value;

    PresentsEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
