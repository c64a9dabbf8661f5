/*
 * Singleton route for adult_authentication with a single-segment title and no parameters.
 */
package app.navigation;

public final class AdultAuthenticationRoute extends Route {

    public static final AdultAuthenticationRoute INSTANCE = new AdultAuthenticationRoute();

    public AdultAuthenticationRoute() {
        super("adult_authentication", "\uc131\uc778\uc778\uc99d");
    }
}
