/*
 * Ordinal-to-case table that marks only RankingType.Year, with 1, so every other ranking type
 * reads 0.
 */
package app.ranking.detail;

import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingTypeMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        int[] mapping = new int[RankingType.values().length];
        // If Year is absent at runtime, the catch leaves the whole table 0.
        try {
            mapping[RankingType.Year.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = mapping;
    }
}
