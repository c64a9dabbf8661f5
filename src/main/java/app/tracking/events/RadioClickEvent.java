/*
 * Radio events; ClickRadioButton maps to click_radio_button and Click to the plain string click.
 */
package app.tracking.events;

public enum RadioClickEvent {
    ClickRadioButton("click_radio_button"),
    Click("click");

    private final String value;

    RadioClickEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
