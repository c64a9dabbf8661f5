/*
 * Singleton route for sign_up_email, with a second-level title beneath the common sign-up segment.
 */
package app.navigation;

public final class SignUpEmailRoute extends Route {

    public static final SignUpEmailRoute INSTANCE = new SignUpEmailRoute();

    public SignUpEmailRoute() {
        super("sign_up_email", "\ud68c\uc6d0\uac00\uc785>\uc774\uba54\uc77c\uc785\ub825");
    }
}
