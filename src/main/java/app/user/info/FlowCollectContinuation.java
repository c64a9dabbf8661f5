/*
 * Holds the suspended state of TransformingCollector.emit. invokeSuspend stores the resumed
 * result, sets bit 31 of label with 0x80000000, and re-enters emit with a null value and this
 * frame, so emit can carry on from the saved result and label.
 */
package app.user.info;

import app.error2.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public FlowCollectContinuation(TransformingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
