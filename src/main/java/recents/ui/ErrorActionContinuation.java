/*
 * A suspend block bound to an error view holder that, when run, reads the holder's current error
 * and calls that error's retry function if it has one. create builds a fresh copy for each run,
 * and invoke starts that copy with Unit.
 */
package recents.ui;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsErrorViewHolder this$0;

    public ErrorActionContinuation(RecentsErrorViewHolder recentsErrorViewHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsErrorViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorActionContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((ErrorActionContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, so the retry runs only on a normal start.
        ResultKt.throwOnFailure(result);
        // The error field can be null, and so can its retry. In either case the block does nothing
        // but return Unit.
        CoroutineState.Error error = this.this$0.error;
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
