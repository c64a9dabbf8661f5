/*
 * Suspension state for DebouncedFlowCollector.emit. When resumed, it stores the result, sets the
 * label's sign bit and calls emit again with this continuation, so emit can continue from its
 * saved point.
 */
package app.solvalio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public DebouncedFlowCollector collector;
    public Object result;
    public int label;
    public final DebouncedFlowCollector owner;

    public EmitContinuation(DebouncedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
