/*
 * Holds the suspended state of a HomeFlowCollector.emit call so that call can resume later. The
 * coroutine machinery calls invokeSuspend with the outcome, which is saved in result before emit
 * is re-entered with this same continuation object.
 */
package app.search13;

import app.comic2.HomeFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {

    public final HomeFlowCollector emitter;

    public int stateFlags;
    public Object result;

    public EmitSuspendContinuation(HomeFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so emit() continues from its saved state
        this.stateFlags |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
