/*
 * A suspend block tied to one comic row that opens that comic's episode list. It logs an open
 * event with the comic's title and a fixed source label. It then starts the episode list activity
 * with an intent built from the comic's alias. The row's action view supplies the context used to
 * start the activity.
 */
package recents.ui;

import android.content.Context;

import app.di7.Intrinsics;
import kotlin.ResultKt;
import app.collections3.NavigationTracker;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OpenEpisodeListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The comic of the row, carried into each copy made by create.
     */
    public final Comic $model;
    public final RecentsItemViewHolder this$0;

    public OpenEpisodeListContinuation(RecentsItemViewHolder recentsItemViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsItemViewHolder;
        this.$model = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenEpisodeListContinuation(this.this$0, this.$model, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((OpenEpisodeListContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Comic comic = this.$model;
        String title = comic.getTitle();
        RecentsItemViewHolder recentsItemViewHolder = this.this$0;
        NavigationTracker navigationTracker = recentsItemViewHolder.listAdapter;
        recentsItemViewHolder.getClass();
        // Fails at once if the title is null, before any event is logged or any activity is
        // started.
        Intrinsics.checkNotNullParameter(title, "comic");
        navigationTracker.openComic(title, "library.recent");
        Context context = recentsItemViewHolder.actionView.getContext();
        // Without a context, the event is still logged but no activity starts.
        if (context != null) {
            context.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
        }
        return Unit.INSTANCE;
    }
}
