/*
 * Holds the same two ordinal-to-case tables as TagDetailPreferenceSwitchMaps: All and Popular map
 * to 1, Completed and New map to 2, and any other constant maps to 0.
 */
package app.tag.detail;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

// Maps the tag detail filter and order constants to switch indices
public abstract class TagDetailSwitchMaps {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order;

    static {
        // Sized from values() so that every ordinal of the enum as loaded at run time is a valid
        // index.
        int[] filterMap = new int[TagDetailPreference.Filter.values().length];
        try {
            filterMap[TagDetailPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[TagDetailPreference.Filter.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter = filterMap;
        int[] orderMap = new int[TagDetailPreference.Order.values().length];
        // Each entry sits in its own try, so one absent constant does not stop the rest from being
        // mapped.
        try {
            orderMap[TagDetailPreference.Order.Popular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[TagDetailPreference.Order.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order = orderMap;
    }
}
