package app.explore3;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

// Ordinal lookup tables for the filter and order switches of the explore detail filter row.
public abstract class ExploreDetailSwitchMapAlt {
    /** All maps to 1 and Completed to 2. */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter;
    /** Popular maps to 1 and New to 2. */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order;

    static {
        int[] filters = new int[ExploreDetailPreference.Filter.values().length];
        filters[ExploreDetailPreference.Filter.All.ordinal()] = 1;
        filters[ExploreDetailPreference.Filter.Completed.ordinal()] = 2;
        $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter = filters;
        int[] orders = new int[ExploreDetailPreference.Order.values().length];
        orders[ExploreDetailPreference.Order.Popular.ordinal()] = 1;
        orders[ExploreDetailPreference.Order.New.ordinal()] = 2;
        $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order = orders;
    }
}
