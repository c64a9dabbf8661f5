/*
 * Builds a lookup table from each RankingType ordinal to a case number from 1 to 5, filled once
 * when the class is loaded.
 */
package app.listitem;

import com.lorvarix.library.data.core.ranking.RankingType;

// Maps each RankingType to its case index in an enum switch.
public abstract class RankingTypeMapper {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        // The array is sized to the runtime enum, so slots for constants not set below keep the
        // value 0.
        int[] map = new int[RankingType.values().length];
        try {
            // For example, if Realtime has ordinal 0, slot 0 holds 1; each catch lets class
            // loading continue if that constant is absent at runtime.
            map[RankingType.Realtime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.Event.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.Book.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.Year.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = map;
    }
}
