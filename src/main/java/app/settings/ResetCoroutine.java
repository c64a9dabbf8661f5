/*
 * Calls submit on the agreement screen's view model when invoked. invoke builds a fresh copy
 * through create and runs invokeSuspend immediately, without suspending.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TransferAgreementDialogFragment screen;

    public ResetCoroutine(TransferAgreementDialogFragment screen,
                          Continuation $completion) {
        super(2, $completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        mi.a_2.throwOnFailure(value);
        // The view model is looked up at run time, so the screen's current model receives submit.
        this.screen.getViewModel().submit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TransferAgreementDialogFragment screen = this.screen;
        Continuation $completion = continuation;
        return (ResetCoroutine)(new ResetCoroutine(screen, $completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast requires Unit or null as the first argument; the result of invokeSuspend is
        // ignored.
        ResetCoroutine coroutine = (ResetCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
