/*
 * Table from each RankingType ordinal to a case number for switching over ranking types: Year 1,
 * Realtime 2, New 3, Event 4, Book 5, and any other constant 0.
 */
package app.ranking.detail;

import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingTypeFullMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType;

    static {
        int[] mapping = new int[RankingType.values().length];
        // Each slot is filled in its own try, so a constant absent from RankingType at runtime
        // leaves its slot 0 instead of failing class initialisation.
        try {
            mapping[RankingType.Year.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RankingType.Realtime.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RankingType.New.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RankingType.Event.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RankingType.Book.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingType = mapping;
    }
}
