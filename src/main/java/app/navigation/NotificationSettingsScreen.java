/*
 * Route without fields whose constructor gives Route two constant strings; instance is the shared
 * copy.
 */
package app.navigation;

public final class NotificationSettingsScreen extends Route {
    public static final NotificationSettingsScreen instance = new NotificationSettingsScreen();

    public NotificationSettingsScreen() {
        super("notification_settings", "설정>알림수신설정");
    }
}
