/*
 * Builds lookup tables for switch statements over RecentsPreference.Filter and
 * RecentsPreference.Order, indexed by each constant's ordinal. Filter maps All to case 1 and Free
 * to case 2. Order maps History to 1, Updates to 2 and Title to 3. Any constant not listed keeps
 * 0, which selects the default branch.
 */
package app.recents.switchmap;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsPreferenceSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order;

    static {
        int[] filters = new int[RecentsPreference.Filter.values().length];
        // Each store has its own try, so a constant that is missing at runtime (NoSuchFieldError)
        // only leaves its slot at 0 instead of aborting class initialization.
        try {
            filters[RecentsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[RecentsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter = filters;
        // Sized by the current number of Order constants, so every ordinal has a slot even if new
        // constants appear.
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
