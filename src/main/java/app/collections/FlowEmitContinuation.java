/*
 * Continuation for a suspended PagingCollector.emit call; resuming it saves the value and calls
 * emit again with itself.
 */
package app.collections;

import app.continuation.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {
    public final PagingCollector collector;
    public Object result;
    public int labelBits;

    public FlowEmitContinuation(PagingCollector pagingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = pagingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed so emit continues from its saved state
        this.labelBits |= Integer.MIN_VALUE;
        // Null goes in as the emitted value; the resumed value travels in this object's result
        // field instead.
        return this.collector.emit(null, this);
    }
}
