/*
 * Handles a flow failure by posting a CoroutineState.Error to collectionsRequest, pairing the
 * throwable with a CollectionsAction of kind 0 that holds the same view model and callback.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostErrorLoad extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final Function1 callback;
    public final CollectionsViewModel viewModel;
    public PostErrorLoad(CollectionsViewModel collectionsViewModel, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // error must be set on the new instance before invokeSuspend, which reads it into the
        // posted state.
        PostErrorLoad postErrorLoad = new PostErrorLoad(this.viewModel, this.callback, (Continuation) completion);
        postErrorLoad.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; whatever the body returns, invoke returns Unit.
        postErrorLoad.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the action kind differs between the errors posted by these handlers: 0 here,
        // against 4 and 5 in the other two.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(this.error, new CollectionsAction(0, this.viewModel, this.callback)));
        return Unit.INSTANCE;
    }
}
