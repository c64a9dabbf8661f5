/*
 * Singleton route for billing_web_payment, titled as a second level beneath BillingRoute's title.
 */
package app.navigation;

public final class BillingWebPaymentRoute extends Route {

    public static final BillingWebPaymentRoute INSTANCE = new BillingWebPaymentRoute();

    public BillingWebPaymentRoute() {
        super("billing_web_payment", "\ucf54\uc778\ucda9\uc804>\uacb0\uc81c");
    }
}
