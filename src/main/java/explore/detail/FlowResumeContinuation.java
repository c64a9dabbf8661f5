/*
 * invokeSuspend records the result, sets label's top bit and hands control back to the collector's
 * emit with a null value and this object.
 */
package explore.detail;

import app.error2.TransformingCollector;

// Continuation that resumes a suspended emit of the collector.
public final class FlowResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingCollector collector;

    public FlowResumeContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit without touching the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
