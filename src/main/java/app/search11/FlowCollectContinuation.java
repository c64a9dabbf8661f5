/*
 * Continuation used when HomeFlowCollector.emit suspends. On resumption it records the result,
 * flags itself and calls emit again, passing itself.
 */
package app.search11;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final HomeFlowCollector flow;
    public FlowCollectContinuation(HomeFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int labelBits = this.labelBits;
        // Sets the sign bit (1 << 31) while keeping the lower bits. This gives emit a flag it can
        // test to see that this continuation is being resumed.
        this.labelBits = labelBits | 1 << 31;
        return this.flow.emit(null, this);
    }
}
