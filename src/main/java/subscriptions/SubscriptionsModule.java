package subscriptions;

import app.subscriptions.ComponentBase;

/**
 * The module of the subscriptions tab's view-model factory: SubscriptionsViewModelProvider builds the
 * factory from the user session and the subscription and agreement use cases, and only checks that
 * the module is present.
 */
public final class SubscriptionsModule implements ComponentBase {
}
