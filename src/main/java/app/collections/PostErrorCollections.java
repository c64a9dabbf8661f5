/*
 * Flow catch handler that records a failure on the view model. It posts to collectionsRequest a
 * CoroutineState.Error carrying the throwable and a CollectionsAction of kind 4, built from the
 * same view model and callback.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostErrorCollections extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final Function1 callback;
    public final CollectionsViewModel viewModel;
    public PostErrorCollections(CollectionsViewModel collectionsViewModel, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // A fresh instance per failure holds this error, so repeated failures never share the
        // error field.
        PostErrorCollections postErrorCollections = new PostErrorCollections(this.viewModel, this.callback, (Continuation) completion);
        postErrorCollections.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        // The body runs at once and never suspends; invoke always reports Unit.
        postErrorCollections.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // postValue may be called off the main thread; if several values are posted before the
        // main thread runs, observers see only the last one.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(this.error, new CollectionsAction(4, this.viewModel, this.callback)));
        return Unit.INSTANCE;
    }
}
