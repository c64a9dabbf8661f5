/*
 * Coroutine body run when a comic in a home section of unspecified type is tapped. It builds the
 * referrer from "home.inventory." plus the holder's identifier, logs the comic's title with that
 * referrer, and starts EpisodeListActivity for the comic's alias. create copies the captured
 * holder and comic into a new instance for each continuation, and invoke runs one at once with
 * Unit.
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

public final class UndefinedComicClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UndefinedComicViewHolder viewHolder;
    public final Comic comic;

    public UndefinedComicClick(UndefinedComicViewHolder undefinedComicViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = undefinedComicViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UndefinedComicClick(this.viewHolder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UndefinedComicClick) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value, before any string is built or logged.
        Preconditions.throwOnFailure(obj);
        final Comic comic = this.comic;
        String title = comic.getTitle();
        StringBuilder sb = new StringBuilder("home.inventory.");
        UndefinedComicViewHolder undefinedComicViewHolder = this.viewHolder;
        // The referrer depends on the holder's identifier: "weekly" gives "home.inventory.weekly",
        // and a null identifier is appended by StringBuilder as "null", giving
        // "home.inventory.null".
        sb.append(undefinedComicViewHolder.identifier);
        String referer = sb.toString();
        undefinedComicViewHolder.getClass();
        Intrinsics.checkNotNullParameter(title, "comic");
        // The built referrer can never be null, since StringBuilder.toString returns a string.
        Intrinsics.checkNotNullParameter(referer, "referer");
        undefinedComicViewHolder.tracker.logMessage(title, referer);
        Context context = undefinedComicViewHolder.actionView.getContext();
        // Navigation is skipped without a context, after logging has already happened.
        if (context != null) {
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
