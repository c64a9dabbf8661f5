/*
 * Coroutine body run when a comic in a tag's list is clicked: it records a content-select event
 * for the comic's title and opens that comic's episode list through the holder's fragment. invoke
 * creates a fresh copy for each run via create, then runs invokeSuspend.
 */
package app.ranking.detail2;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsEvents;
import app.di7.Intrinsics;
import app.push.Preconditions;
import app.tagdetail.TagDetailItemUiModel;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenEpisodeListAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RankingDetailItemHolder holder;
    public final TagDetailItemUiModel comic;

    public OpenEpisodeListAction(RankingDetailItemHolder holder, TagDetailItemUiModel comic, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.comic = comic;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new OpenEpisodeListAction(holder, comic, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((OpenEpisodeListAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        String title = comic.title;
        // The referer joins "tag." with the holder's tags string, so tags "action" gives
        // "tag.action".
        String referer = "tag." + holder.tags;
        Intrinsics.checkNotNullParameter(title, "comic");
        Intrinsics.checkNotNullParameter(referer, "referer");
        AnalyticsEvents.trackContentSelect(title, referer);
        // The context comes from the holder's container view; when it is null the event has
        // already been sent but no screen opens.
        Context context = holder.actionView.getContext();
        if (context != null) {
            Intent intent = EpisodeListActivity.Companion.createIntent(context, comic.alias);
            holder.fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
