/*
 * Subscription events; RemoveSubscriptions maps to remove_subscriptions, while Notify,
 * NotifyCancel, Click and Submit map to notify, notify_cancel, click and submit.
 */
package app.tracking.events;

public enum SubscriptionEvent {
    /** 구독 해제 */
    RemoveSubscriptions("remove_subscriptions"),
    Notify("notify"),
    NotifyCancel("notify_cancel"),
    /** 클릭 이벤트 */
    Click("click"),
    Submit("submit");

    private final String value;

    SubscriptionEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
