/*
 * Handles a tap on a ranked comic. It reports the selection with a referer built from the holder's
 * ranking type, then opens the comic's episode list. create rebuilds the lambda around the same
 * holder and comic for a new continuation. invoke runs that copy's invokeSuspend at once with
 * Unit.
 */
package app.home.order;

import android.content.Context;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.RankingComic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenRankingComicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingComic comic;
    public final ConceptRankingViewHolder holder;
    
    public OpenRankingComicCoroutine(ConceptRankingViewHolder conceptRankingViewHolder, RankingComic rankingComic, Continuation continuation) {
        super(2, continuation);
        this.holder = conceptRankingViewHolder;
        this.comic = rankingComic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenRankingComicCoroutine(this.holder, this.comic, continuation);
    }
    
    public final Object invoke(Object unit, Object continuation) {
        return ((OpenRankingComicCoroutine) create((Unit)unit, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RankingComic rankingComic = this.comic;
        String title = rankingComic.getTitle();
        ConceptRankingViewHolder conceptRankingViewHolder = this.holder;
        // Example: if rankingType.getValue returns x, the referer is home.ranking.x, which is sent
        // alongside the comic's title.
        String referer = "home.ranking." + conceptRankingViewHolder.rankingType.getValue();
        conceptRankingViewHolder.getClass();
        // Both values must be non-null before sendReferer is called. A null title throws here, so
        // nothing is reported or opened.
        Intrinsics.checkNotNullParameter(title, "comic");
        Intrinsics.checkNotNullParameter(referer, "referer");
        conceptRankingViewHolder.paramType.sendReferer(title, referer);
        // The Context is taken from actionView. If it is null, the report has already been sent
        // but no activity starts.
        Context context = conceptRankingViewHolder.actionView.getContext();
        if (context != null) {
            // The episode list is opened by the comic's alias rather than its title.
            context.startActivity(EpisodeListActivity.args.createIntent(context, rankingComic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
