/*
 * The continuation for HomeFlowCollector's suspending emit. On resume it stores the result, sets
 * the top bit of label and calls emit again with itself as the continuation.
 */
package app.search16;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchCollectorContinuation extends ContinuationImpl {
    public final HomeFlowCollector collector;
    public int label;
    public Object result;

    public SearchCollectorContinuation(HomeFlowCollector collector2, Continuation continuation) {
        super(continuation);
        this.collector = collector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
