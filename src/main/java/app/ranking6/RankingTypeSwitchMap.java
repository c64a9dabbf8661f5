/*
 * Holds a table from RankingType ordinals to case numbers, in which Year maps to 1 and every other
 * constant stays 0.
 */
package app.ranking6;

import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        // The table has one slot per RankingType constant, so indexing it by any constant's
        // ordinal stays in bounds.
        int[] map = new int[RankingType.values().length];
        try {
            map[RankingType.Year.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = map;
    }
}
