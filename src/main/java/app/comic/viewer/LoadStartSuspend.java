/*
 * Suspend lambda taking one argument, which it ignores. It posts Start to the view model's
 * episodeSource to mark an episode load as begun.
 */
package app.comic.viewer;

import app.push.Preconditions;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadStartSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;

    public LoadStartSuspend(ComicViewModelImpl comicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped, and a fresh instance is bound to the new continuation so
        // each run keeps its own state.
        return new LoadStartSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // invoke builds a fresh instance and runs its body at once with Unit as the resumed
        // result.
        return ((LoadStartSuspend) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.viewModel.episodeSource.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
