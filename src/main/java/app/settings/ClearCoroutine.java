/*
 * Calls submit on the agreement screen's view model when invoked. invoke builds a fresh copy
 * through create and calls invokeSuspend right away, which returns Unit without suspending.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TransferAgreementDialogFragment screen;

    public ClearCoroutine(TransferAgreementDialogFragment screen,
                          Continuation $completion) {
        super(2, $completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        mi.a_2.throwOnFailure(value);
        // getViewModel is read at run time, not at construction, so the screen's current model
        // receives the call.
        this.screen.getViewModel().submit();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TransferAgreementDialogFragment screen = this.screen;
        Continuation $completion = continuation;
        return (ClearCoroutine)(new ClearCoroutine(screen, $completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-null first argument that is not Unit fails this cast.
        ClearCoroutine coroutine = (ClearCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
