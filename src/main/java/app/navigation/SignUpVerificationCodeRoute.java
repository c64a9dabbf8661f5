/*
 * Singleton route for sign_up_verification_code; like the other sign_up_* routes, its title is the
 * shared sign-up segment plus one more.
 */
package app.navigation;

public final class SignUpVerificationCodeRoute extends Route {

    public static final SignUpVerificationCodeRoute INSTANCE = new SignUpVerificationCodeRoute();

    public SignUpVerificationCodeRoute() {
        super("sign_up_verification_code", "\ud68c\uc6d0\uac00\uc785>\uc778\uc99d\ucf54\ub4dc\uc785\ub825");
    }
}
