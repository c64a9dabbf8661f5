/*
 * Route built from two fixed strings and kept in the static instance.
 */
package app.navigation;

public final class ServiceErrorScreen extends Route {
    public static final ServiceErrorScreen instance = new ServiceErrorScreen();

    public ServiceErrorScreen() {
        super("service_error", "장애점검");
    }
}
