/*
 * Carries suspended progress of TransformingCollector.emit: invokeSuspend saves the resumed
 * result, ORs the sign bit into label so its low bits survive, and re-enters emit with a null
 * value and itself.
 */
package app.viewer;

import app.error2.TransformingCollector;

public final class FreeTimerEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public FreeTimerEmitContinuation(TransformingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
