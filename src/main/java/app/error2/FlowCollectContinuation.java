/*
 * Resumption state for a suspended TransformingCollector.emit call. invokeSuspend keeps the
 * resumed value in result and sets the sign bit of label, marking a resumption rather than a fresh
 * call. It then re-enters emit with this object.
 */
package app.error2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector emitter;

    public FlowCollectContinuation(TransformingCollector emitter, Continuation completion){
        super(completion);
        this.emitter=emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result){
        this.result=$result;
        this.label|=Integer.MIN_VALUE;
        return emitter.emit(null,this);
    }
}
