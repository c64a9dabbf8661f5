/*
 * Continuation for HomeFlowCollector.emit. When resumed, it records the result, sets the sign bit
 * of label and calls emit again with a null value and itself.
 */
package app.comic.purchase;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final HomeFlowCollector collector;

    public EmitContinuation(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object opj) {
        this.result = opj;
        // Setting the top bit leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
