/*
 * Fills two arrays keyed by ordinal when the class loads, one for SubscriptionsPreference.Filter
 * and one for Order. Switches use them to turn an enum value into a fixed case number: All and
 * Free map to 1 and 2, and Subscribed, Updates and Title map to 1, 2 and 3.
 */
package app.subscriptions.enummap;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

// Maps enum ordinals to the case labels used by switches over subscription preferences.
public abstract class SubscriptionsSwitchMapCopy {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order;

    static {
        // Length comes from values(), so any ordinal fits. Unlisted constants stay 0 and fall to
        // the default branch.
        int[] filterMap = new int[SubscriptionsPreference.Filter.values().length];
        // A separate try per constant, so one absent constant does not stop the others from being
        // filled.
        try {
            filterMap[SubscriptionsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[SubscriptionsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter = filterMap;
        int[] orderMap = new int[SubscriptionsPreference.Order.values().length];
        try {
            orderMap[SubscriptionsPreference.Order.Subscribed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[SubscriptionsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[SubscriptionsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order = orderMap;
    }
}
