/*
 * Single-constant enum key with the id "notification" and a fixed Korean label. Its empty private
 * constructor leaves both inline values in place.
 */
package app.screen;

public enum NotificationKey implements TrackingKey {
    Notification;
    
    private final String id = "notification";
    private final String value = "알림함";

    private NotificationKey() {
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
