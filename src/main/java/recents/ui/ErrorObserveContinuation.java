/*
 * A suspend block bound to the recents fragment that retries up to two failed operations. It reads
 * the view model's changed-state value and then its search-results value. For each one that is
 * non-null and has a non-null retry function, it calls that retry, so the changed state is always
 * retried before the search results. create and invoke follow the same pattern as the other blocks
 * here, and each run starts from a new instance.
 */
package recents.ui;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorObserveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public ErrorObserveContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorObserveContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((ErrorObserveContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        // The value is cast to an error state. A null value skips this retry and moves on to the
        // search results.
        CoroutineState.Error error = (CoroutineState.Error) recentsFragment.getViewModel().getChangedState().getValue();
        if (error != null) {
            Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        CoroutineState.Error error2 = (CoroutineState.Error) recentsFragment.getViewModel().getSearchResults().getValue();
        if (error2 != null) {
            Function0 retry2 = error2.getRetry();
            if (retry2 != null) {
                retry2.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
