/*
 * Suspend lambda bound to one comic and the row that shows it. It records that the comic was
 * opened from the library subscription list, then starts the episode list screen for the comic's
 * alias, using the row view's context. Each invoke runs a fresh copy built by create.
 */
package subscriptions;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenEpisodeListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsItemViewHolder viewModel;
    public final Comic comic;

    public OpenEpisodeListAction(final SubscriptionsItemViewHolder viewModel, final Comic comic, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.comic = comic;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new OpenEpisodeListAction(viewModel, comic, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((OpenEpisodeListAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        final Comic comic = this.comic;
        final String comicTitle = comic.getTitle();
        viewModel.getClass();
        // The title has already been read, so a null title throws here, before any tracking or
        // navigation.
        Intrinsics.checkNotNullParameter(comicTitle, "comic");
        viewModel.navigationTracker.openComic(comicTitle, "library.subscription");
        // If the row view gives no context, nothing is started, but the open event has already
        // been recorded.
        final Context context = viewModel.actionView.getContext();
        if (context != null) {
            // The screen is chosen by the comic's alias, not by its id.
            final Intent intent = EpisodeListActivity.Companion.createIntent(context, comic.getAlias());
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
