/*
 * Button actions click, submit and cancel, each constant storing the lowercase string that
 * getValue returns.
 */
package app.tracking.events;

public enum ButtonAction {
    Click("click"),
    Submit("submit"),
    Cancel("cancel");

    private final String value;

    ButtonAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
