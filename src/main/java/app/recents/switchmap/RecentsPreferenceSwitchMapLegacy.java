/*
 * Builds the same Filter and Order tables as RecentsPreferenceSwitchMap, with identical case
 * numbers. For example, Order.Title stores 3 at index Title.ordinal(), whatever that index is.
 * Unlisted constants stay 0.
 */
package app.recents.switchmap;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsPreferenceSwitchMapLegacy {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order;

    static {
        // Sized from values().length, so no ordinal can fall outside the array.
        int[] filters = new int[RecentsPreference.Filter.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed here so its slot stays 0.
        try {
            filters[RecentsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[RecentsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter = filters;
        int[] orders = new int[RecentsPreference.Order.values().length];
        try {
            orders[RecentsPreference.Order.History.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orders[RecentsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orders[RecentsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order = orders;
    }
}
