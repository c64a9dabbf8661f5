/*
 * Retries the screen's last failed operation. invokeSuspend reads the current error value from the
 * view model and runs its retry function if one exists. invoke creates a fresh copy through create
 * and runs it at once.
 */
package app.settings;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransferAgreementDialogFragment screen;

    public ErrorCallbackCoroutine(TransferAgreementDialogFragment screen, Continuation $completion) {
        super(2, $completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ErrorCallbackCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ErrorCallbackCoroutine coroutine = (ErrorCallbackCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        mi.a_2.throwOnFailure(value);
        // The cast assumes the error holder only holds CoroutineState.Error values; any other type
        // would throw here.
        CoroutineState.Error error = (CoroutineState.Error) this.screen.getViewModel().getError().getValue();
        // With no error value, or an error without a retry function, the call does nothing and
        // still returns Unit.
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
