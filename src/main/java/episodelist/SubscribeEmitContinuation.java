/*
 * Continuation that lets FilteredFlowCollector.emit resume after a suspension: it stores the
 * resumed value and flags its label, then re-enters emit with a null value and itself.
 */
package episodelist;

public final class SubscribeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FilteredFlowCollector collector;

    public SubscribeEmitContinuation(FilteredFlowCollector filteredFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = filteredFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so that the re-entered emit call can pick up the value the suspension produced.
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
