/*
 * Singleton route for billing; its one-segment title is the first segment of the other billing
 * route titles.
 */
package app.navigation;

public final class BillingRoute extends Route {

    public static final BillingRoute INSTANCE = new BillingRoute();

    public BillingRoute() {
        super("billing", "\ucf54\uc778\ucda9\uc804");
    }
}
