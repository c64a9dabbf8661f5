package app.viewer;

import app.push.Preconditions;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Error handler for a flow: it receives the collector, the thrown error and a continuation, and
 * posts that error into userFreeTimerLiveData.
 */
public final class PostErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public final ComicViewerViewModel viewModel;

    public PostErrorContinuation(ComicViewerViewModel viewModel, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // Each call builds a fresh instance, so the error field is never shared between calls.
        PostErrorContinuation postErrorContinuation = new PostErrorContinuation(this.viewModel, (Continuation) obj3);
        postErrorContinuation.error = th;
        return postErrorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        AppUtils.postErrorState(this.error, null, this.viewModel.userFreeTimerLiveData);
        return Unit.INSTANCE;
    }
}
