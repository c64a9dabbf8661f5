/*
 * Holds the resumption state for a suspended TransformingCollector.emit call and re-enters emit
 * when the coroutine resumes.
 */
package app.data.flow;

import app.error2.TransformingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector this$0;

    public EmitContinuation(final TransformingCollector transformingCollector, final Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // the sign bit marks the continuation as resumed before emit is entered again
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the value argument, and emit receives this continuation carrying result
        // and label. Emit's return value, which may be a suspension marker, is passed straight
        // back.
        final Object o = this.this$0.emit(null, this);
        return o;
    }
}
