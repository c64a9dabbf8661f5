/*
 * Notification box events; ClickNotification maps to the plain string click rather than a prefixed
 * name, matching the other enums' Click value.
 */
package app.tracking.events;

/** 알림함 이벤트 */
public enum NotificationEvent {
    /** 알림함 등장 */
    ShowNotifications("show_notifications"),
    /** 알림 클릭 */
    ClickNotification("click");

    private final String value;

    NotificationEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
