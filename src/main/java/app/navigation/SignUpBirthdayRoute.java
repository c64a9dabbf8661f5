/*
 * Singleton route for sign_up_birthday, titled as a second level under the shared sign-up segment.
 */
package app.navigation;

public final class SignUpBirthdayRoute extends Route {

    public static final SignUpBirthdayRoute INSTANCE = new SignUpBirthdayRoute();

    public SignUpBirthdayRoute() {
        super("sign_up_birthday", "\ud68c\uc6d0\uac00\uc785>\uc0dd\ub144\uc6d4\uc77c");
    }
}
