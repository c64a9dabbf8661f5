/*
 * Same table as RankingTypeMapping: Year's ordinal holds 1 and every other ordinal holds 0. It is
 * sized by values(), so every ordinal is a valid index.
 */
package app.ranking.detail;

import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingTypeYearMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        int[] mapping = new int[RankingType.values().length];
        try {
            mapping[RankingType.Year.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = mapping;
    }
}
