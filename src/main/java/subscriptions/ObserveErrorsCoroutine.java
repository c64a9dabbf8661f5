/*
 * Suspend lambda that retries the fragment view model's failed work. It reads the current values
 * of the remove-result state and then the agreements state. For each one that holds an error with
 * a retry function, it calls that function, so both retries can fire in a single run. invoke runs
 * a fresh copy made through create.
 */
package subscriptions;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ObserveErrorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public ObserveErrorsCoroutine(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ObserveErrorsCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((ObserveErrorsCoroutine) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // Assumes the current value is null or a CoroutineState.Error; any other state type would
        // throw ClassCastException here.
        final CoroutineState.Error removeResult = (CoroutineState.Error) fragment.getViewModel().getRemoveResult().getValue();
        if (removeResult != null) {
            final Function0 retry = removeResult.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        // Checked independently of the remove result, so a missing remove error does not stop this
        // retry.
        final CoroutineState.Error agreements = (CoroutineState.Error) fragment.getViewModel().getAgreements().getValue();
        if (agreements != null) {
            final Function0 retry = agreements.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
