/*
 * Reads ranking settings back from a fragment's arguments and builds new ranking fragments with
 * those arguments. newInstance writes the genre, type, optional year and optional referer under
 * RankingArgument keys. getRankingType and getReferer read the type and referer back with the same
 * keys, so the writing and reading sides must agree on key names and on storing type and referer
 * as strings.
 */
package app.ranking6;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.di7.Intrinsics;
import app.navigation.RefererRoute;
import com.lorvarix.library.data.core.ranking.RankingType;
import kotlin.Pair;

public final class RankingFragmentArgs {
    public static final RankingType getRankingType(Fragment fragment) {
        int defaultIndex = RankingComicFragment.DEFAULT_INDEX;
        RankingType.Companion companion = RankingType.Companion;
        Bundle arguments = fragment.getArguments();
        String typeValue = null;
        if (arguments != null) {
            typeValue = arguments.getString(RankingArgument.RankingType.getValue());
        }
        // Missing arguments, a missing key and a value fromValue does not recognize all give null
        // here, and each falls back to Realtime.
        RankingType fromValue = companion.fromValue(typeValue);
        if (fromValue == null) {
            fromValue = RankingType.Realtime;
        }
        return fromValue;
    }

    public static final RefererRoute getReferer(Fragment fragment) {
        int defaultIndex = RankingComicFragment.DEFAULT_INDEX;
        Bundle arguments = fragment.getArguments();
        String refererValue = null;
        // A referer is returned only when both the id and the value strings are present; if either
        // is missing the result is null.
        String refererId = arguments == null ? null : arguments.getString(RankingArgument.RefererId.getValue());
        if(refererId == null) {
            return null;
        }
        Bundle arguments2 = fragment.getArguments();
        if (arguments2 != null) {
            refererValue = arguments2.getString(RankingArgument.RefererValue.getValue());
        }
        if(refererValue == null) {
            return null;
        }
        return new RefererRoute(refererId, refererValue);
    }

    /**
     * i is a bitmask of omitted optional arguments: bit value 4 clears year and bit value 8 clears
     * refererRoute. For example, i = 12 drops both. genreId and rankingType must be non-null.
     */
    public static RankingComicFragment newInstance(String genreId, RankingType rankingType, Integer year, RefererRoute refererRoute, int i) {
        if ((i & 4) != 0) {
            year = null;
        }
        if ((i & 8) != 0) {
            refererRoute = null;
        }
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        RankingComicFragment rankingComicFragment;
        // The switch tests only Year; every other ranking type takes the default branch, which
        // writes no year key.
        switch (rankingType) {
            // Only the Year ranking stores a year. year may still be null here, and then the key is
            // stored with a null value.
            case Year:
                rankingComicFragment = new RankingComicFragment();
                Bundle a = BundleKt.bundleOf(new Pair[]{new Pair(RankingArgument.GenreId.getValue(), genreId), new Pair(RankingArgument.RankingType.getValue(), rankingType.getValue()), new Pair(RankingArgument.RankingYear.getValue(), year)});
                // Referer keys are written only for a non-null route, so a fragment built without
                // one gets null from getReferer.
                if (refererRoute != null) {
                    a.putString(RankingArgument.RefererId.getValue(), refererRoute.refererId);
                    a.putString(RankingArgument.RefererValue.getValue(), refererRoute.refererValue);
                }
                rankingComicFragment.setArguments(a);
                return rankingComicFragment;
            default:
                rankingComicFragment = new RankingComicFragment();
                Bundle a2 = BundleKt.bundleOf(new Pair[]{new Pair(RankingArgument.GenreId.getValue(), genreId), new Pair(RankingArgument.RankingType.getValue(), rankingType.getValue())});
                if (refererRoute != null) {
                    a2.putString(RankingArgument.RefererId.getValue(), refererRoute.refererId);
                    a2.putString(RankingArgument.RefererValue.getValue(), refererRoute.refererValue);
                }
                rankingComicFragment.setArguments(a2);
                return rankingComicFragment;
        }
    }
}
