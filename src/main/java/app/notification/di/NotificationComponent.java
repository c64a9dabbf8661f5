package app.notification.di;

/**
 * The component type of the notification inbox graph; its providers are read through the public
 * fields of NotificationDaggerComponent.
 */
public interface NotificationComponent {
}
