/*
 * Single constant marking completion; toString gives a fixed label.
 */
package app.reactive2;

public enum CompleteNotification {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
