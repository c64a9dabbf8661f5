package app.subscriptions;

/**
 * The type under which SubscriptionsViewModelProvider takes its module, subscriptions.SubscriptionsModule.
 */
public interface ComponentBase {
}
