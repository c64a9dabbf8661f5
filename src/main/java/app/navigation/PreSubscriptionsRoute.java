/*
 * Singleton route for pre_subscriptions; its single-segment title shares no segment with
 * SubscriptionsRoute's title.
 */
package app.navigation;

public final class PreSubscriptionsRoute extends Route {

    public static final PreSubscriptionsRoute INSTANCE = new PreSubscriptionsRoute();

    public PreSubscriptionsRoute() {
        super("pre_subscriptions", "\uc120\uacf5\uac1c\uc774\ubca4\ud2b8");
    }
}
