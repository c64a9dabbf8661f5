/*
 * Suspend lambda, ignoring its argument, that posts Start to comicExtraSource only when
 * showLoading is false. When showLoading is true it does nothing but return Unit.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.push.Preconditions;

public final class LoadingStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showLoading;
    public final ComicViewModelImpl viewModel;

    public LoadingStateSuspend(ComicViewModelImpl comicViewModel, Continuation continuation, boolean showLoading) {
        super(2, continuation);
        this.showLoading = showLoading;
        this.viewModel = comicViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // showLoading is copied into each new instance so the flag carries through create, which
        // runs on every invoke.
        return new LoadingStateSuspend(this.viewModel, continuation, this.showLoading);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((LoadingStateSuspend) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // The post happens only for false, so a caller that wants the Start state on
        // comicExtraSource must pass false.
        if (!this.showLoading) {
            this.viewModel.comicExtraSource.postValue(CoroutineState.Start.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
