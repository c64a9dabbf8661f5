/*
 * Keeps the state of a suspended TransformingCollector.emit call. When resumed, invokeSuspend
 * stores the incoming result, sets the top bit of label and calls emit again with a null value and
 * this frame, so emit can read result and label from it.
 */
package app.coin.purchase;

import app.error2.TransformingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension frame for TransformingCollector.emit
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
