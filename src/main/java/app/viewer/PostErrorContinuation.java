/*
 * A three-argument suspend lambda, given a flow collector and a throwable, that posts the
 * throwable as an error state into the view model's userFreeTimerLiveData, also known as
 * loadState. Each invoke creates a fresh instance holding the error and runs it at once.
 */
package app.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public final ComicViewerViewModel viewModel;

    public PostErrorContinuation(ComicViewerViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) error;
        // A new instance for each call keeps one call's error from overwriting another's in the
        // shared field.
        PostErrorContinuation postErrorContinuation = new PostErrorContinuation(this.viewModel, (Continuation) completion);
        postErrorContinuation.error = th;
        return postErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // Goes into the same holder where EpisodePurchaseCollector2 posts Success, so the error
        // replaces the earlier state for loadState observers.
        AppUtils.postErrorState(this.error, null, this.viewModel.userFreeTimerLiveData);
        return Unit.INSTANCE;
    }
}
