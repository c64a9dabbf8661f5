/*
 * Holds the suspended state of HomeFlowCollector.emit. On resumption, invokeSuspend saves the
 * result, sets bit 31 of label with 0x80000000, and calls emit again with a null value and this
 * frame as its continuation.
 */
package app.user.info;

import app.comic2.HomeFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeFlowCollector flow;

    public FlowEmitContinuation(HomeFlowCollector flow, Continuation continuation) {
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
