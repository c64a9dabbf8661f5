/*
 * Coroutine block that selects every item of the comic currently shown by a
 * CollectionListComicFragment and then switches its presenter to bulk mode. It reads the comic
 * model from the presenter's comic state; if none is loaded yet, nothing happens. invoke creates a
 * fresh instance for the given completion and runs the body immediately.
 */
package app.callanor;

import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.episode.CollectionListComicUIModel;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.Unit;

public final class EpisodeListSelectAllContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionListComicFragment viewModel;

    public EpisodeListSelectAllContinuation(CollectionListComicFragment collectionListComicFragment, Continuation<? super EpisodeListSelectAllContinuation> continuation) {
        super(2, continuation);
        this.viewModel = collectionListComicFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeListSelectAllContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpisodeListSelectAllContinuation episodeListSelectAllContinuation = (EpisodeListSelectAllContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        episodeListSelectAllContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        int i = CollectionListComicFragment.defaultCode;
        CollectionListComicFragment fragment = this.viewModel;
        CollectionListComicUIModel collectionListComicUIModel = (CollectionListComicUIModel) fragment.getPresenter().getComic().getValue();
        // Without a loaded comic there is no title to select by, so bulk mode is not entered
        // either.
        if (collectionListComicUIModel != null) {
            String comicTitle = collectionListComicUIModel.title;
            Intrinsics.checkNotNullParameter(comicTitle, "comic");
            fragment.handler.selectAll(comicTitle);
            // The mode change comes after the selection and passes the key string of the Bulk
            // filter.
            fragment.getPresenter().changeMode(ShopListFilter.Bulk.getKey());
        }
        return Unit.INSTANCE;
    }
}
