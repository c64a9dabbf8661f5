/*
 * Notify and its cancellation, holding the strings notify and notify_cancel.
 */
package app.tracking.events;

public enum NotifyAction {
    Notify("notify"),
    NotifyCancel("notify_cancel");

    private final String value;

    NotifyAction(String value) {
        this.value = value;
    }
}
