/*
 * Start callback for a SubscriptionsViewModel flow. On each invocation it posts
 * CoroutineState.Start to the view model's searchInputLiveData. It ignores its first argument and
 * returns Unit.
 */
package app.series3;

import androidx.annotation.NonNull;

import app.push.Preconditions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionsViewModel viewModel;

    public StartStateContinuation(SubscriptionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The value passed to create is not stored, because the body never reads it.
        return new StartStateContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke creates a copy bound to the caller's continuation, then runs it immediately with
        // Unit as the resume value.
        return ((StartStateContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        Preconditions.throwOnFailure($result);
        viewModel.searchInputLiveData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
