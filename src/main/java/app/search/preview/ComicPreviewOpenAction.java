/*
 * Runs as a coroutine block that, for one comic in the search preview, logs the click through the
 * view holder's tracker and opens that comic's episode list. invoke builds a fresh instance
 * through create and runs invokeSuspend straight through, since the body never suspends; each run
 * uses the viewHolder and comic captured at construction.
 */
package app.search.preview;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.push.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

/** Logs the click on a previewed comic and opens its episode list. */
public final class ComicPreviewOpenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchPreviewComicsViewHolder viewHolder;
    public final Comic comic;

    public ComicPreviewOpenAction(SearchPreviewComicsViewHolder viewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance bound to the given continuation, carrying over the same
        // holder and comic.
        return new ComicPreviewOpenAction(this.viewHolder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Unit, so anything other than Unit or null fails with
        // ClassCastException; its value is otherwise ignored.
        ComicPreviewOpenAction action = (ComicPreviewOpenAction) create((Unit) obj, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, which is possible because
        // the body completes within this call.
        action.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.rethrowFailure(obj);
        String title = this.comic.getTitle();
        SearchPreviewComicsViewHolder searchPreviewComicsViewHolder = this.viewHolder;
        Comic comic = this.comic;

        Intrinsics.checkNotNullParameter(title, "comic");
        searchPreviewComicsViewHolder.tracker.logComicClick(title, "search.preview");
        Context context = searchPreviewComicsViewHolder.actionLayout.getContext();
        // The activity is started from the action layout's context only when that context is
        // non-null; otherwise the click is logged but no screen opens.
        if (context != null) {
            // The episode list is addressed by the comic's alias, not by the title that was
            // logged.
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
