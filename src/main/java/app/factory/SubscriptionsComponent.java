package app.factory;

/**
 * The component type of SubscriptionsComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface SubscriptionsComponent {
}
