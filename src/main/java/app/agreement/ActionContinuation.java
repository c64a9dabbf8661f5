/*
 * Resume state for a suspended TransformingCollector.emit call, which invokeSuspend restarts.
 */
package app.agreement;

import app.error2.TransformingCollector;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector emitter;

    public ActionContinuation(TransformingCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        label |= Integer.MIN_VALUE;
        // The value argument is null, so on resumption emit must rely on the result and label kept
        // here.
        return emitter.emit(null, this);
    }
}
