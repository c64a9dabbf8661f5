/*
 * Continuation frame for HomeFlowCollector.emit. It stores the resumed result and calls emit again
 * with itself, so emit can read result and label to carry on where it suspended.
 */
package app.comic.viewer;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeFlowCollector owner;

    public PurchaseContinuation(HomeFlowCollector homeFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = homeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
