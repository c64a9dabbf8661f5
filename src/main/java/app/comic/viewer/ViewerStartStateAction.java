/*
 * Takes a FlowCollector it does not use and posts Start to the view model's comicExtraSource
 * unless postStart is set. create copies postStart into each fresh instance, so the choice made at
 * construction holds for every run.
 */
package app.comic.viewer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewerStartStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean postStart;
    public final ComicViewModelImpl viewModel;

    public ViewerStartStateAction(ComicViewModelImpl comicViewModel, Continuation continuation, boolean postStart) {
        super(2, continuation);
        this.postStart = postStart;
        this.viewModel = comicViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((ViewerStartStateAction) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewerStartStateAction(this.viewModel, continuation, this.postStart);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // With postStart false, Start is posted; with postStart true, the post is skipped and Unit
        // is returned, leaving comicExtraSource at its current value.
        if (!this.postStart) {
            this.viewModel.comicExtraSource.postValue(CoroutineState.Start.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
