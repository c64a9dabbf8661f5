/*
 * Four push and notification click kinds; each getValue string starts with push_click_ or
 * notify_click_, following whether the constant name begins ClickPush or ClickNotification.
 */
package app.tracking.events;

public enum PushNotifyType {
    ClickPushOfWFF("push_click_wuf"),
    ClickPushOfSubscription("push_click_subscription"),
    ClickNotificationOfWFF("notify_click_wuf"),
    ClickNotificationOfSubscription("notify_click_subscription");

    private final String value;

    PushNotifyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
