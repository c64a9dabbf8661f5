/*
 * Result outcomes Submit and Cancel, returned by getValue as submit and cancel.
 */
package app.tracking.events;

public enum ResultAction {
    Submit("submit"),
    Cancel("cancel");

    private final String value;

    ResultAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
