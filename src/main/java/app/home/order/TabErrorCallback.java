/*
 * Retries the failed load behind the UpSubscriptionFragment. It reads the view model's current
 * error and invokes that error's retry callback, and it does nothing when there is no error or the
 * error has no retry.
 */
package app.home.order;

import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabErrorCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpSubscriptionFragment fragment;

    public TabErrorCallback(UpSubscriptionFragment upSubscriptionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = upSubscriptionFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabErrorCallback(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        // The argument is cast to Unit; the body always runs with Unit.INSTANCE.
        return ((TabErrorCallback) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Looked up on every run, so the retry used belongs to the latest error.
        CoroutineState.Error error2 = (CoroutineState.Error) this.fragment.getViewModel().error().getValue();
        // A null error or a missing retry callback ends the run with no effect.
        if (error2 != null) {
            Function0 retry = error2.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
