/*
 * Suspend lambda that, when run, calls the retry function of the holder's current error state, if
 * there is one. create makes a fresh copy bound to the same holder and a new continuation. invoke
 * builds that copy and runs its body at once.
 */
package subscriptions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsViewHolder holder;

    public ErrorHandlerCoroutine(final SubscriptionsViewHolder holder, final Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(final Object data, final Continuation continuation) {
        return new ErrorHandlerCoroutine(holder, continuation);
    }

    @Override
    public final Object invoke(final Object in, final Object continuation) {
        // The first argument is cast to Unit, so callers must pass Unit or null; anything else
        // throws ClassCastException.
        final ErrorHandlerCoroutine coroutine = (ErrorHandlerCoroutine) this.create((Unit) in, (Continuation) continuation);
        final Unit output = Unit.INSTANCE;
        // The body never suspends, so discarding invokeSuspend's result and returning Unit gives
        // the same value.
        coroutine.invokeSuspend(output);
        return output;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // holder.error is read when the lambda runs, not when it is created. With no error, or an
        // error without a retry function, nothing happens.
        final CoroutineState.Error error = holder.error;
        if (error != null) {
            final Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
