/*
 * Singleton route for sign_up_agreement; it is one of several sign_up_* routes whose titles share
 * the same first segment.
 */
package app.navigation;

public final class SignUpAgreementRoute extends Route {

    public static final SignUpAgreementRoute INSTANCE = new SignUpAgreementRoute();

    public SignUpAgreementRoute() {
        super("sign_up_agreement", "\ud68c\uc6d0\uac00\uc785>\ud68c\uc6d0\uac00\uc785\uc57d\uad00");
    }
}
