/*
 * Two-argument flow start hook that posts CoroutineState.Start to the view model's
 * collectionsRequest. create makes a fresh instance bound to the given continuation, and invoke
 * runs that instance's body at once and returns Unit.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostStartInvisible extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsViewModel viewModel;
    public PostStartInvisible(CollectionsViewModel collectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        return new PostStartInvisible(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        PostStartInvisible postStartInvisible = (PostStartInvisible) create((FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is reported directly.
        postStartInvisible.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // postValue defers delivery to the main thread, so this can run on any dispatcher; an
        // earlier value that has not been delivered yet is overwritten.
        this.viewModel.collectionsRequest.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
