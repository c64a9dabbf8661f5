/*
 * Two enum keys that share the "(not set)" id and differ only in the Korean label each constant
 * passes to the private constructor.
 */
package app.screen;

public enum NotificationPermissionKey implements TrackingKey {
    DayOn("알림허용"),
    NightOn("야간선물받기");
    
    private final String id = "(not set)";
    private final String value;

    private NotificationPermissionKey(String value) {
        this.value = value;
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
