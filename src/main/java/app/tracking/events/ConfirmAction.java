/*
 * Confirm outcomes Submit and Cancel, whose getValue returns submit or cancel respectively.
 */
package app.tracking.events;

public enum ConfirmAction {
    Submit("submit"),
    Cancel("cancel");

    private final String value;

    ConfirmAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
