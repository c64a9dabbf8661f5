/*
 * On flow start, posts CoroutineState.Start to the view model's collectionsRequest. create binds a
 * new instance to the continuation it is given, and invoke calls create, runs the body immediately
 * and returns Unit without suspending.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostStartRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;
    public PostStartRefresh(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        // Only the view model is copied, so each start gets its own continuation.
        return new PostStartRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        PostStartRefresh postStartRefresh = (PostStartRefresh) create((FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postStartRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Observers of collectionsRequest receive Start on the main thread after postValue, not
        // during this call.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
