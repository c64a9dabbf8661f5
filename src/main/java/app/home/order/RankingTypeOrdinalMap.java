/*
 * Turns RankingType ordinals into switch case numbers: Realtime 1, New 2, Event 3, and any other
 * constant 0.
 */
package app.home.order;

import com.lorvarix.library.data.core.ranking.RankingType;

/** Ordinal lookup table for switches over {@link RankingType}. */
public abstract class RankingTypeOrdinalMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        int[] map = new int[RankingType.values().length];
        try {
            // Each entry has its own try, so a constant missing at runtime, which raises
            // NoSuchFieldError, leaves only its own slot at 0.
            map[RankingType.Realtime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingType.Event.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = map;
    }
}
