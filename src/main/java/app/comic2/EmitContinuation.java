/*
 * Suspension state for HomeFlowCollector.emit: it stores the resume result and a label, then
 * re-enters emit with itself as the continuation.
 */
package app.comic2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final HomeFlowCollector collector;
    public Object result;

    public EmitContinuation(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit, and null is passed as the emitted
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
