/*
 * Singleton route for subscriptions, titled under the same first segment as CollectionsRoute and
 * RecentsRoute.
 */
package app.navigation;

public final class SubscriptionsRoute extends Route {

    public static final SubscriptionsRoute INSTANCE = new SubscriptionsRoute();

    public SubscriptionsRoute() {
        super("subscriptions", "\ub0b4\uc11c\uc7ac>\ucc1c\ud55c\uc791\ud488");
    }
}
