/*
 * Runs as a coroutine body that retries the last error held by a ContentViewModel holder. When
 * run, it reads owner.error and, if that error has a retry function, invokes it. create builds a
 * fresh instance bound to the same owner for each call.
 */
package app.collections3;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel owner;

    public ErrorCallbackSuspend(ContentViewModel contentViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = contentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCallbackSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorCallbackSuspend) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function0 retry;
        // This rethrows if the coroutine resumed with a failure, before any retry is tried.
        ResultKt.throwOnFailure(result);
        // error is read when the body runs, not when it is created, so the retry used is the one
        // set at that moment. A null error or a null retry does nothing.
        CoroutineState.Error error = this.owner.error;
        if (!(error == null || (retry = error.getRetry()) == null)) {
            retry.invoke();
        }
        return Unit.INSTANCE;
    }
}
