/*
 * Continuation used when TransformingCollector.emit suspends. On resumption, invokeSuspend stores
 * the value in result and sets the high bit of label. It then calls emit again with itself so the
 * suspended call continues.
 */
package app.error2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector emitter;

    public FlowEmitContinuation(TransformingCollector emitter, Continuation completion){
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
