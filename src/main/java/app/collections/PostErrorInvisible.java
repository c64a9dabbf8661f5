/*
 * Catch handler for a failed flow: posts to the view model's collectionsRequest a
 * CoroutineState.Error holding the throwable and a CollectionsAction of kind 5 made from the
 * stored view model and callback.
 */
package app.collections;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostErrorInvisible extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final Function1 callback;
    public final CollectionsViewModel viewModel;
    public PostErrorInvisible(CollectionsViewModel collectionsViewModel, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.viewModel = collectionsViewModel;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // Each failure gets its own instance, whose error field is set before the body reads it.
        PostErrorInvisible postErrorInvisible = new PostErrorInvisible(this.viewModel, this.callback, (Continuation) completion);
        postErrorInvisible.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        postErrorInvisible.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Because postValue hands the value to the main thread, another state posted before
        // delivery replaces this error for observers.
        this.viewModel.collectionsRequest.postValue(new CoroutineState.Error(this.error, new CollectionsAction(5, this.viewModel, this.callback)));
        return Unit.INSTANCE;
    }
}
