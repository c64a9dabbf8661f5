/*
 * Reads the genre and ranking type from a fragment's argument bundle through RankingParamKey. It
 * substitutes defaults so neither getter returns null.
 */
package app.ranking.detail;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class RankingArgsKt {
    /**
     * Null arguments and a bundle with no string under the genre key both fall back to "_all".
     */
    public static final String getGenre(Fragment fragment) {
        String string;
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            string = arguments.getString(RankingParamKey.GenreId.getValue());
        } else {
            string = null;
        }
        if (string != null) {
            return string;
        }
        return "_all";
    }

    /**
     * The type string, possibly null, goes to fromValue, and its result is used unless it is null,
     * in which case Realtime is returned.
     */
    public static final RankingType getRankingType(Fragment fragment) {
        RankingType rankingType;
        RankingType.Companion companion2 = RankingType.Companion;
        BaseBundle arguments = fragment.getArguments();
        String typeValue = null;
        if (arguments != null) {
            typeValue = arguments.getString(RankingParamKey.RankingType.getValue());
        }
        companion2.getClass();
        rankingType = RankingType.Companion.fromValue(typeValue);
        if (rankingType != null) {
            return rankingType;
        }
        return RankingType.Realtime;
    }
}
