/*
 * Handles a failed flow for SubscriptionsViewModel. Its invoke has the (collector, throwable,
 * continuation) shape. Each call builds a fresh instance that holds the throwable, then runs it at
 * once without suspending. It posts a CoroutineState.Error carrying that throwable and a retry
 * callback to the view model's searchInput LiveData.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.actions2.ActionDispatcher;
import app.push.Preconditions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorStateContinuation
        extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public final SubscriptionsViewModel viewModel;

    public final Function1 retryAction;

    /**
     * Set only by invoke. An instance created through the constructor alone still has null here.
     */
    public Throwable error;

    public ErrorStateContinuation(SubscriptionsViewModel viewModel, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.retryAction = function1;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // A new instance per failure keeps each throwable in its own object, so two failures never
        // overwrite one shared error field.
        ErrorStateContinuation errorStateContinuation = new ErrorStateContinuation(viewModel, retryAction, (Continuation) continuation);
        errorStateContinuation.error = (Throwable) th;
        return errorStateContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        Throwable th = error;
        MutableLiveData mutableLiveData = viewModel.searchInput;
        // The retry is wrapped as a Function0 over the view model and the original action, so an
        // observer can retry without knowing the action. postValue may be called from any thread.
        mutableLiveData.postValue(new CoroutineState.Error(th, (kotlin.jvm.functions.Function0) new ActionDispatcher(23, viewModel, retryAction)));
        return Unit.INSTANCE;
    }
}
