/*
 * Singleton route for sign_up_password, with a two-segment title led by the sign-up segment.
 */
package app.navigation;

public final class SignUpPasswordRoute extends Route {

    public static final SignUpPasswordRoute INSTANCE = new SignUpPasswordRoute();

    public SignUpPasswordRoute() {
        super("sign_up_password", "\ud68c\uc6d0\uac00\uc785>\ube44\ubc00\ubc88\ud638");
    }
}
