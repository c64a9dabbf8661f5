/*
 * Stores the suspended state of HomeFlowCollector.emit, keeping the resumed result and a step
 * label.
 */
package app.comics.list;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final HomeFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(HomeFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
