/*
 * Singleton route for sign_in with a single-segment title.
 */
package app.navigation;

public final class SignInRoute extends Route {

    public static final SignInRoute INSTANCE = new SignInRoute();

    public SignInRoute() {
        super("sign_in", "\ub85c\uadf8\uc778");
    }
}
