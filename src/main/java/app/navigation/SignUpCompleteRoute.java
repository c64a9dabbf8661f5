/*
 * Singleton route for sign_up_complete; its two-segment title begins with the segment that every
 * sign_up_* route uses.
 */
package app.navigation;

public final class SignUpCompleteRoute extends Route {

    public static final SignUpCompleteRoute INSTANCE = new SignUpCompleteRoute();

    public SignUpCompleteRoute() {
        super("sign_up_complete", "\ud68c\uc6d0\uac00\uc785>\ud68c\uc6d0\uac00\uc785\uc644\ub8cc");
    }
}
