/*
 * Singleton route for notifications, with a fixed path, a one-segment title and no parameters.
 */
package app.navigation;

public final class NotificationsRoute extends Route {

    public static final NotificationsRoute INSTANCE = new NotificationsRoute();

    public NotificationsRoute() {
        super("notifications", "\uc54c\ub9bc\ud568");
    }
}
