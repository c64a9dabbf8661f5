/*
 * Singleton route for sign_up_gender under the shared sign-up title segment.
 */
package app.navigation;

public final class SignUpGenderRoute extends Route {

    public static final SignUpGenderRoute INSTANCE = new SignUpGenderRoute();

    public SignUpGenderRoute() {
        super("sign_up_gender", "\ud68c\uc6d0\uac00\uc785>\uc131\ubcc4");
    }
}
