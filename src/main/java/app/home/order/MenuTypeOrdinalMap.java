/*
 * Turns ExploreCategory ordinals into switch case numbers: Book 1, Sale 2, every other constant 0.
 */
package app.home.order;

import app.explore4.ExploreCategory;

/** Ordinal lookup table for switches over {@link ExploreCategory}. */
public abstract class MenuTypeOrdinalMap {
    public static final int[] $SwitchMap$sb$ExploreCategory;

    static {
        int[] map = new int[ExploreCategory.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is swallowed so that
            // slot stays 0.
            map[ExploreCategory.Book.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExploreCategory.Sale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sb$ExploreCategory = map;
    }
}
