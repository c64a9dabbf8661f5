/*
 * Resumes a suspended HomeFlowCollector.emit: it stores the result, sets the top bit of label,
 * then calls emit again with a null value and itself as the continuation.
 */
package app.viewer;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final HomeFlowCollector flowCollector;
    public int label;
    public Object result;

    public FlowEmitContinuation2(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
