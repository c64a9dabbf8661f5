/*
 * Single-constant enum key that reports the "(not set)" id and a fixed Korean label from inline
 * constant fields.
 */
package app.screen;

public enum NotificationBaseKey implements TrackingKey {
    Notification;
    private final String id = "(not set)";
    private final String value = "알림";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
