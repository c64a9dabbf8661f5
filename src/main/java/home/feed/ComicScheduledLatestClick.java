/*
 * Coroutine body run when a scheduled-latest comic item is tapped. It sends the comic's title with
 * the fixed referrer "home.inventory.comic_scheduled_latest" to the holder's tracker, then starts
 * EpisodeListActivity for the comic's alias from the action view's context. create rebuilds the
 * lambda around the same holder and comic for each new continuation, and invoke builds one and
 * runs it at once.
 */
package home.feed;

import android.content.Context;

import app.push.Preconditions;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.Unit;

public final class ComicScheduledLatestClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Comic comic;
    public final ComicScheduledLatestViewHolder viewHolder;

    public ComicScheduledLatestClick(ComicScheduledLatestViewHolder comicScheduledLatestViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = comicScheduledLatestViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComicScheduledLatestClick(this.viewHolder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Unit, so only Unit or null gets through; any other value
        // throws ClassCastException before the body runs.
        return ((ComicScheduledLatestClick) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, before any logging or
        // navigation.
        Preconditions.throwOnFailure(obj);
        final Comic comic = this.comic;
        String title = comic.getTitle();
        ComicScheduledLatestViewHolder comicScheduledLatestViewHolder = this.viewHolder;
        comicScheduledLatestViewHolder.getClass();
        Intrinsics.checkNotNullParameter(title, "comic");
        comicScheduledLatestViewHolder.tracker.logMessage(title, "home.inventory.comic_scheduled_latest");
        Context context = comicScheduledLatestViewHolder.actionView.getContext();
        // No activity starts if the view has no context, though the event is already logged.
        if (context != null) {
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
