/*
 * Coroutine body run when a new-comic item is tapped: it logs the comic's title with the fixed
 * referrer "home.inventory.comic_new" on the view holder's tracker. It then opens
 * EpisodeListActivity for the comic's alias, using the context of the holder's action view. create
 * copies the captured holder and comic into a fresh instance for each continuation, and invoke
 * builds one and runs invokeSuspend at once with Unit.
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

public final class ComicNewClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Comic comic;
    public final ComicNewViewHolder viewHolder;

    public ComicNewClick(ComicNewViewHolder comicNewViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = comicNewViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComicNewClick(this.viewHolder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ComicNewClick) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so nothing is logged or launched after
        // an error.
        Preconditions.throwOnFailure(obj);
        final Comic comic = this.comic;
        String title = comic.getTitle();
        ComicNewViewHolder comicNewViewHolder = this.viewHolder;
        comicNewViewHolder.getClass();
        Intrinsics.checkNotNullParameter(title, "comic");
        comicNewViewHolder.tracker.logMessage(title, "home.inventory.comic_new");
        Context context = comicNewViewHolder.actionView.getContext();
        // When the view has no context, navigation is skipped, but the tracking call above has
        // already run.
        if (context != null) {
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
