/*
 * Coroutine body for a ranking's "more" link. It records a link event built from the fragment's
 * referer, the genre and the ranking type. Then it starts RankingDetailActivity with query extras
 * for the genre, the type and, for positive years only, the year. invoke creates a fresh copy
 * bound to the continuation, runs invokeSuspend with Unit and returns Unit whatever that returns.
 */
package app.ranking6;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsEvents;
import app.common.CommonUtils;
import app.di7.Intrinsics;
import app.listitem.MoreItem;
import app.navigation.RefererRoute;
import app.push.Preconditions;
import app.ranking.detail.RankingQueryKey;
import app.screen.RefererKey;
import app.tracking.events.TabClickTarget;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.library.data.core.ranking.RankingType;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RankingDetailClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  RankingComicFragment fragment;
    public final  int year;
    public final  String genre;
    public final  RankingType type;

    public RankingDetailClickHandler(RankingComicFragment rankingComicFragment, String genre, RankingType rankingType, int year, Continuation continuation) {
        super(2, continuation);
        this.fragment = rankingComicFragment;
        this.genre = genre;
        this.type = rankingType;
        this.year = year;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RankingDetailClickHandler(this.fragment, this.genre, this.type, this.year, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RankingDetailClickHandler rankingDetailClickHandler = (RankingDetailClickHandler) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        rankingDetailClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any tracking happens.
        Preconditions.throwOnFailure(result);
        RankingComicFragment rankingComicFragment = this.fragment;
        rankingComicFragment.getContext();
        RefererRoute referer = RankingFragmentArgs.getReferer(rankingComicFragment);
        String genre = this.genre;
        Intrinsics.checkNotNullParameter(genre, "genre");
        RankingType rankingType = this.type;
        Intrinsics.checkNotNullParameter(rankingType, "type");
        rankingComicFragment.tracker.getClass();
        // The event is sent before the context check, so it is recorded even when the fragment is
        // detached and no activity opens.
        AnalyticsEvents.trackLinkEvent(new RefererKey(referer), TabClickTarget.Click, new MoreItem(genre, rankingType));
        Context context = rankingComicFragment.getContext();
        if (context != null) {
            int year = this.year;
            // 1 when no year was given, 0 otherwise
            int yearState;
            // Any year of 0 or less counts as no year; for example, year 0 gives yearState 1, num
            // stays null and no RankingYear extra is added, while a positive year such as 3 is
            // sent as the string "3".
            if (year < 1) {
                yearState = 1;
            } else {
                yearState = 0;
            }
            Integer num;
            if (yearState == 1) {
                num = null;
            } else {
                if (yearState != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                num = new Integer(year);
            }
            Intent intent = new Intent(context, RankingDetailActivity.class);
            // Genre and type are always sent; the year extra is added below only when num is set.
            CommonUtils.putQueryExtra(intent, RankingQueryKey.GenreId, genre);
            CommonUtils.putQueryExtra(intent, RankingQueryKey.RankingType, rankingType.getValue());
            if (num != null) {
                CommonUtils.putQueryExtra(intent, RankingQueryKey.RankingYear, String.valueOf(num.intValue()));
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
