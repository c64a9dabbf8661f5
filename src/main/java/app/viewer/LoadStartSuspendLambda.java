/*
 * Posts CoroutineState.Start to the view model's loadState each time it runs. It is a two-argument
 * suspend lambda whose first argument is a FlowCollector. create ignores that collector, and
 * invoke always returns Unit, whatever invokeSuspend gives back.
 */
package app.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadStartSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicViewerViewModel viewModel;

    public LoadStartSuspendLambda(final ComicViewerViewModel comicViewerViewModel, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The incoming collector is dropped, since the body only needs the view model.
        return new LoadStartSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        LoadStartSuspendLambda lambda = (LoadStartSuspendLambda) this.create((kotlinx.coroutines.flow.FlowCollector) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        mi.a_2.throwOnFailure(o);
        // postValue lets this run off the main thread; observers see Start later on the main
        // thread.
        this.viewModel.loadState.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
