/*
 * Builds two lookup tables that turn the ordinal of a CollectionsPreference.Filter or Order
 * constant into a small fixed case number, so code can branch on those numbers rather than on the
 * ordinals themselves. Both arrays are filled once, in the static initializer when the class is
 * first initialized, and the fields are final after that.
 */
package app.collections4;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

/** Switch tables for the collections filter and order enums. */
public abstract class FilterOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order;

    static {
        // The array is sized by values().length so every ordinal has a slot; any constant not
        // assigned below keeps the default 0, which matches none of the case numbers 1 to 3.
        int[] filters = new int[CollectionsPreference.Filter.values().length];
        // Each assignment has its own try so that a constant absent at run time raises
        // NoSuchFieldError for that slot alone, leaving it at 0, while the remaining constants are
        // still mapped.
        try {
            filters[CollectionsPreference.Filter.Comics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[CollectionsPreference.Filter.Novels.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filters[CollectionsPreference.Filter.Invisibles.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter = filters;
        // Order follows the same scheme with numbers 1 to 4; for example, if Title had ordinal 2,
        // orders[2] would hold 3.
        int[] orders = new int[CollectionsPreference.Order.values().length];
        try {
            orders[CollectionsPreference.Order.History.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orders[CollectionsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orders[CollectionsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orders[CollectionsPreference.Order.Purchased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order = orders;
    }
}
