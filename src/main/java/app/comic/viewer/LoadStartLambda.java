/*
 * Flow start action for ComicViewModelImpl that posts CoroutineState.Start to episodeSource,
 * marking the episode load as started. The collector passed to invoke is dropped, and create
 * builds a fresh instance that holds only the view model.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.comic.viewer.ComicViewModelImpl viewModel;

    public LoadStartLambda(app.comic.viewer.ComicViewModelImpl comicViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        app.comic.viewer.LoadStartLambda loadStartLambda = new app.comic.viewer.LoadStartLambda(this.viewModel, continuation);
        return loadStartLambda;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // Each call runs a new instance, so one lambda can serve several collections.
        return ((LoadStartLambda) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        this.viewModel.episodeSource.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
