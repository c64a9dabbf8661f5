/*
 * Coroutine body that retries the failed load behind a RankingFragment by running the retry action
 * of its view model's current error state. create builds a fresh copy holding the same fragment
 * for the new continuation. invoke runs that copy's invokeSuspend right away with Unit.
 */
package app.home.order;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingFragment holder;
    
    public ListErrorCoroutine(RankingFragment rankingFragment, Continuation continuation) {
        super(2, continuation);
        this.holder = rankingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListErrorCoroutine(this.holder, continuation);
    }
    
    public final Object invoke(Object unit, Object continuation) {
        return ((ListErrorCoroutine) create((Unit)unit, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(result);
        int defaultId = RankingFragment.defaultId;
        // Runs the retry action of the current error state, if any.
        CoroutineState.Error error = (CoroutineState.Error)this.holder.getViewModel().getError().getValue();
        // Nothing happens when there is no current error or the error carries no retry action. The
        // cast expects a CoroutineState.Error or null from the error holder.
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
