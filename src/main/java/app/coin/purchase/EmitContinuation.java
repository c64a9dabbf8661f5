package app.coin.purchase;

import app.error2.TransformingCollector;

import jn.e_2;

import ln.c_2;

// Suspension frame for TransformingCollector.emit
public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, e_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit continues from label instead
        // of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
