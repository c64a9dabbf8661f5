/*
 * Continuation object for HomeFlowCollector.emit: on resumption it records the incoming result,
 * ORs Integer.MIN_VALUE into label, and re-enters emit with a null value and itself, passing back
 * emit's return value.
 */
package app.bookmark3;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeFlowCollector this$0;

    public EmitStateContinuation(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
