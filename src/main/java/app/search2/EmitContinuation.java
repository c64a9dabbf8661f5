package app.search2;

import app.comic2.HomeFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@code emit} call on a {@link HomeFlowCollector}.
 */
public final class EmitContinuation extends ContinuationImpl {
    /**
     * The flow collector.
     */
    public final HomeFlowCollector emitter;
    /**
     * The continuation's result.
     */
    public Object result;
    /**
     * The continuation's status.
     */
    public int label;

    public EmitContinuation(HomeFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        emitter = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit flags a resume without touching the lower bits of label. emit is
        // then re-entered with a null value and this continuation.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
