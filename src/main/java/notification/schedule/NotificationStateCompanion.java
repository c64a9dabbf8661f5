package notification.schedule;

/**
 * The companion object of NotificationState; it holds no members.
 */
public final class NotificationStateCompanion {
}
