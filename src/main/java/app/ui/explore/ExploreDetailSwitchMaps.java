/*
 * Static lookup tables that turn ExploreDetailPreference Filter and Order constants into case
 * numbers by ordinal. All and Popular map to 1, Completed and New map to 2, and any other constant
 * stays 0.
 */
package app.ui.explore;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

public abstract class ExploreDetailSwitchMaps {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order;

    static {
        int[] iArr = new int[ExploreDetailPreference.Filter.values().length];
        // Each entry catches NoSuchFieldError, so if the enum lacks that constant at run time its
        // slot stays 0 and class initialization still succeeds.
        try {
            iArr[ExploreDetailPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExploreDetailPreference.Filter.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter = iArr;
        int[] iArr2 = new int[ExploreDetailPreference.Order.values().length];
        try {
            iArr2[ExploreDetailPreference.Order.Popular.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[ExploreDetailPreference.Order.New.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order = iArr2;
    }
}
