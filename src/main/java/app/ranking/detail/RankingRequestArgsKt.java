/*
 * Reads the genre and ranking type from fragment arguments through RankingOptionKey, filling in
 * defaults when they are missing. Its key strings equal RankingParamKey's, so it returns the same
 * results as RankingArgsKt for the same bundle.
 */
package app.ranking.detail;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class RankingRequestArgsKt {
    /**
     * Both missing arguments and a missing genre string give "_all".
     */
    public static final String getGenre(Fragment fragment) {
        String string;
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            string = arguments.getString(RankingOptionKey.GenreId.getValue());
        } else {
            string = null;
        }
        if (string != null) {
            return string;
        }
        return "_all";
    }

    /**
     * Uses whatever fromValue returns for the type string, possibly a null one, and falls back to
     * Realtime only when that result is null.
     */
    public static RankingType getRankingType(Fragment fragment) {
        RankingType rankingType;
        RankingType.Companion companion = RankingType.Companion;
        BaseBundle arguments = fragment.getArguments();
        String typeValue = null;
        if (arguments != null) {
            typeValue = arguments.getString(RankingOptionKey.RankingType.getValue());
        }
        companion.getClass();
        rankingType = RankingType.Companion.fromValue(typeValue);
        if (rankingType != null) {
            return rankingType;
        }
        return RankingType.Realtime;
    }
}
