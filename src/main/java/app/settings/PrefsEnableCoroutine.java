/*
 * Sets the agreement flag by calling setAgreed(true) on the screen's view model. invoke creates a
 * fresh copy through create and runs invokeSuspend at once. PrefsDisableCoroutine does the same
 * with false.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefsEnableCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TransferAgreementDialogFragment screen;

    public PrefsEnableCoroutine(TransferAgreementDialogFragment screen,
                                Continuation $completion) {
        super(2, $completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        mi.a_2.throwOnFailure(value);
        // The model is fetched at run time, and repeated invocations leave the flag true.
        this.screen.getViewModel().setAgreed(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TransferAgreementDialogFragment screen = this.screen;
        Continuation $completion = continuation;
        return (PrefsEnableCoroutine)(new PrefsEnableCoroutine(screen, $completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-null first argument that is not Unit fails this cast; the returned value is always
        // Unit.
        PrefsEnableCoroutine coroutine = (PrefsEnableCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
