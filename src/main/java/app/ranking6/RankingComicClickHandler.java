/*
 * Coroutine body run when a ranking comic is tapped. It logs a click event whose referer path
 * depends on where the ranking was opened from, then opens the episode list for that comic. invoke
 * builds a fresh copy bound to the given continuation and runs it at once with Unit. All state
 * comes from the RankingPresenter, which holds the fragment, genre id, ranking type and tracker.
 */
package app.ranking6;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di7.Intrinsics;
import app.navigation.RefererRoute;
import app.push.Preconditions;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import presents.PresentNavigator;
import text.StringExtensions;

public final class RankingComicClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  RankingPresenter model;
    public final  RankingComic comic;

    public RankingComicClickHandler(RankingPresenter rankingPresenter, RankingComic rankingComic, Continuation continuation) {
        super(2, continuation);
        this.model = rankingPresenter;
        this.comic = rankingComic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any logging or navigation.
        Preconditions.throwOnFailure(result);
        RankingPresenter rankingPresenter = this.model;
        // The referer is null unless the fragment's arguments carry both referer keys.
        RefererRoute referer = RankingFragmentArgs.getReferer(rankingPresenter.fragment);
        String refererId = referer != null ? referer.refererId : null;
        RankingType rankingType = rankingPresenter.rankingType;
        PresentNavigator presentNavigator = rankingPresenter.tracker;
        String genreId = rankingPresenter.genreId;
        RankingComic rankingComic = this.comic;
        // With no referer the path is "ranking.home.<genreId>.<type value>"; for example, genre id
        // "romance" and a type value "daily" give "ranking.home.romance.daily".
        if (refererId == null) {
            String title = rankingComic.getTitle();
            String refererPath = "ranking.home." + genreId + "." + rankingType.getValue();
            Intrinsics.checkNotNullParameter(title, "comic");
            Intrinsics.checkNotNullParameter(refererPath, "referer");
            presentNavigator.logComicClick(title, refererPath);
        } else if (Intrinsics.areEqual(refererId, "books_home_ranking")) {
            String title = rankingComic.getTitle();
            String refererPath = "comic_home.ranking." + genreId;
            Intrinsics.checkNotNullParameter(title, "comic");
            Intrinsics.checkNotNullParameter(refererPath, "referer");
            presentNavigator.logComicClick(title, refererPath);
        } else {
            StringExtensions.startsWith(refererId, "search_result_", false);
            // Any other referer id gets the same path as the no-referer case.
            String title = rankingComic.getTitle();
            String refererPath = "ranking.home." + genreId + "." + rankingType.getValue();
            Intrinsics.checkNotNullParameter(title, "comic");
            Intrinsics.checkNotNullParameter(refererPath, "referer");
            presentNavigator.logComicClick(title, refererPath);
        }
        Fragment fragment = rankingPresenter.fragment;
        Context context = fragment.getContext();
        // getContext() is null when the fragment is not attached; the click is then logged but no
        // screen is opened.
        if (context != null) {
            fragment.startActivity(EpisodeListActivity.args.createIntent(context, rankingComic.getAlias()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RankingComicClickHandler(this.model, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call creates a new handler, so the captured presenter and comic are reused while
        // the continuation is fresh every time.
        return ((RankingComicClickHandler) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
