/*
 * Holds the suspended state of a PagingCollector emit call: it stores the resume value in result
 * and calls that collector's emit again, passing itself as the continuation.
 */
package app.collections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PagingCollector collector;

    public EmitContinuation(PagingCollector pagingCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = pagingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
