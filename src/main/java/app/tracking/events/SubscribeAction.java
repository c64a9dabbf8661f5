/*
 * Subscribe and unsubscribe actions, holding the strings subscribe and unsubscribe.
 */
package app.tracking.events;

public enum SubscribeAction {
    Subscribe("subscribe"),
    Unsubscribe("unsubscribe");

    private final String value;

    SubscribeAction(String value) {
        this.value = value;
    }
}
