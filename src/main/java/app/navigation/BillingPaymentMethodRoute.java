/*
 * Singleton route for billing_payment_method; its two-segment title starts with BillingRoute's
 * whole title as its first segment.
 */
package app.navigation;

public final class BillingPaymentMethodRoute extends Route {

    public static final BillingPaymentMethodRoute INSTANCE = new BillingPaymentMethodRoute();

    public BillingPaymentMethodRoute() {
        super("billing_payment_method", "\ucf54\uc778\ucda9\uc804>\uacb0\uc81c\uc218\ub2e8");
    }
}
