/*
 * Dialog actions click, submit and cancel, each constant storing the lowercase string returned by
 * getValue.
 */
package app.tracking.events;

public enum DialogAction {
    Click("click"),
    Submit("submit"),
    Cancel("cancel");

    private final String value;

    DialogAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
