/*
 * Resumes a FilteredFlowCollector emit after a suspension. It keeps the resumed result and a
 * label, then re-enters emit with itself as the continuation.
 */
package episodelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueEmitContinuation extends ContinuationImpl {
    public final FilteredFlowCollector flow;
    public Object result;
    public int label;

    public ValueEmitContinuation(FilteredFlowCollector filteredFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = filteredFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on resume, and the lower bits still say where emit left off.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
