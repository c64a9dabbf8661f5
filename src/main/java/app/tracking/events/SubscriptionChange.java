/*
 * Subscription changes Subscribe and Unsubscribe, each holding its lowercase name as the stored
 * string.
 */
package app.tracking.events;

public enum SubscriptionChange {
    Subscribe("subscribe"),
    Unsubscribe("unsubscribe");

    private final String value;

    SubscriptionChange(String value) {
        this.value = value;
    }

}
