/*
 * Runs when a flow starts and marks the collections request as started by posting
 * CoroutineState.Start to collectionsRequest. invoke goes through create to get an instance tied
 * to the given continuation, then runs its body synchronously.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostStartLoading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;
    public PostStartLoading(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        return new PostStartLoading(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // create here always returns a PostStartLoading, so the cast holds.
        PostStartLoading postStartLoading = (PostStartLoading) create((FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postStartLoading.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The Start posted here replaces any earlier value still waiting for main-thread delivery,
        // such as a pending error.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
