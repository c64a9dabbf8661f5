/*
 * Called with a collector, a Throwable and a continuation, it posts CoroutineState.Error to
 * RecentsViewModel.loadState, carrying that Throwable and a retry callback built from the view
 * model and retryAction.
 */
package recents.viewmodel;

import com.lorvarix.library.core.coroutines.CoroutineState;
import app.actions2.ActionDispatcher;

public final class PostErrorStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final RecentsViewModel viewModel;
    public final kotlin.jvm.functions.Function1 retryAction;

    public PostErrorStateAction(RecentsViewModel model, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = model;
        this.retryAction = function1;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Each call gets its own copy holding the Throwable, so the error field of this instance
        // itself is not written.
        PostErrorStateAction action = new PostErrorStateAction(this.viewModel, this.retryAction, (kotlin.coroutines.Continuation) continuation);
        action.error = (Throwable) th;
        return action.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.throwOnFailure($result);
        // postValue hands the value to the main thread, so this may run on any dispatcher.
        this.viewModel.loadState.postValue(new CoroutineState.Error(this.error, (kotlin.jvm.functions.Function0) new ActionDispatcher(22, this.viewModel, this.retryAction)));
        return kotlin.Unit.INSTANCE;
    }
}
