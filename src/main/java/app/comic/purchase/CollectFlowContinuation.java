/*
 * Holds the suspended state of an ErrorCheckingCollector emit call. On resumption it stores the
 * result, marks the label as resumed and re-enters emit with itself as the continuation.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {

    public final ErrorCheckingCollector mapper;
    public int labelState;
    /**
     * Value the coroutine resumed with, stored before emit is re-entered.
     */
    public Object result;

    public CollectFlowContinuation(ErrorCheckingCollector complexFetchDelegate, Continuation continuation) {
        super(continuation);
        this.mapper = complexFetchDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption so emit continues from its saved state.
        this.labelState |= Integer.MIN_VALUE;
        return this.mapper.emit(null, (Continuation) this);
    }
}
