/*
 * Holds the suspended state of a HomeFlowCollector emit call: it records the value it is resumed
 * with and calls that collector's emit again, passing itself as the continuation.
 */
package app.collections;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomeFlowCollector collector;

    public CollectContinuation(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit of label changes here; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, (Continuation) this);
    }
}
