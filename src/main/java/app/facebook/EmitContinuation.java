/*
 * Saves the suspended state of HomeFlowCollector.emit. result and label hold what emit needs to
 * resume; invokeSuspend stores the resumed value, then calls emit again with this continuation and
 * a null value, and returns whatever emit returns.
 */
package app.facebook;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeFlowCollector collector;

    public EmitContinuation(HomeFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the high bit marks this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
