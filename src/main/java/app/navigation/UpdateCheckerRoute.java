/*
 * Singleton route for update_checker with a single-segment title and no parameters.
 */
package app.navigation;

public final class UpdateCheckerRoute extends Route {

    public static final UpdateCheckerRoute INSTANCE = new UpdateCheckerRoute();

    public UpdateCheckerRoute() {
        super("update_checker", "\uc5c5\ub370\uc774\ud2b8\ud655\uc778");
    }
}
