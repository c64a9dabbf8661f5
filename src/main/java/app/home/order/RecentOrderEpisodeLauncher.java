/*
 * Handles a tap on a comic in the recent order list. It reports the comic's title with the recent
 * list's referer tag through the holder's key, then opens the comic's episode list by alias. The
 * report is sent even when the tap view has no context and no screen can open.
 */
package app.home.order;

import android.content.Context;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecentOrderEpisodeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic comic;
    public final RecentOrderViewHolder viewHolder;

    public RecentOrderEpisodeLauncher(RecentOrderViewHolder recentOrderViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = recentOrderViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentOrderEpisodeLauncher(this.viewHolder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        return ((RecentOrderEpisodeLauncher) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Comic comic = this.comic;
        // The title goes into the referer report; the alias, read later, picks the comic to open.
        String title = comic.getTitle();
        RecentOrderViewHolder recentOrderViewHolder = this.viewHolder;
        // Calling getClass throws on a null holder, serving as a null check.
        recentOrderViewHolder.getClass();
        // A null title throws, and the error message labels it comic.
        Intrinsics.checkNotNullParameter(title, "comic");
        // The tag marks the tap as coming from the recent list, unlike the subscription list's
        // tag.
        recentOrderViewHolder.action.sendReferer(title, "home.inventory.order_recent");
        Context context = recentOrderViewHolder.actionView.getContext();
        // With no context the navigation is skipped.
        if (context != null) {
            // The episode list screen builds its own intent from the alias.
            context.startActivity(EpisodeListActivity.Companion.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
