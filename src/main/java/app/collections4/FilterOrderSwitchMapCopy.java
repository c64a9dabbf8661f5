/*
 * Fills two static int arrays that map each CollectionsPreference.Filter and Order constant's
 * ordinal to a fixed case number starting at 1, so branching code can use numbers that stay put
 * even if the enum order changes. The static initializer runs once, the first time the class is
 * initialized, and assigns both final fields.
 */
package app.collections4;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

/** Switch tables for the collections filter and order enums. */
public abstract class FilterOrderSwitchMapCopy {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order;

    static {
        // values().length gives one slot per constant; unmapped slots stay 0, a value no case
        // number uses.
        int[] filters = new int[CollectionsPreference.Filter.values().length];
        // A separate try per constant means a NoSuchFieldError for one missing constant leaves
        // only that slot at 0 and does not stop the later assignments.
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
        // Order gets numbers 1 to 4 in the same way; if Purchased had ordinal 0, orders[0] would
        // become 4.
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
