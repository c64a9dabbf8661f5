/*
 * Singleton route for new_series with a single-segment title and no parameters.
 */
package app.navigation;

public final class NewSeriesRoute extends Route {

    public static final NewSeriesRoute INSTANCE = new NewSeriesRoute();

    public NewSeriesRoute() {
        super("new_series", "\uc2e0\uc791\uc5f0\uc7ac");
    }
}
