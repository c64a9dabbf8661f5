/*
 * Static tables that translate TagDetailPreference Filter and Order constants, indexed by ordinal,
 * into fixed case numbers 1 and 2. A switch on these enums therefore keeps its meaning even if the
 * constants are reordered. Slots for constants not listed stay 0.
 */
package app.tag.detail;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

// Maps the tag detail filter and order constants to switch indices
public abstract class TagDetailPreferenceSwitchMaps {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order;

    static {
        int[] filterMap = new int[TagDetailPreference.Filter.values().length];
        try {
            // A constant missing from the enum at run time raises NoSuchFieldError, which is
            // swallowed so the class still initializes with that slot left at 0.
            filterMap[TagDetailPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[TagDetailPreference.Filter.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter = filterMap;
        int[] orderMap = new int[TagDetailPreference.Order.values().length];
        try {
            orderMap[TagDetailPreference.Order.Popular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[TagDetailPreference.Order.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order = orderMap;
    }
}
