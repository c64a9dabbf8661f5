/*
 * Carries a suspended TransformingCollector.emit call across resumption; invokeSuspend records the
 * delivered value and calls emit again.
 */
package app.agreement;

import app.error2.TransformingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector emitter;

    public EmitContinuation(TransformingCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value, so it depends on the result and label stored here.
        return this.emitter.emit(null, this);
    }
}
