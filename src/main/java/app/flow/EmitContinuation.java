/*
 * Continuation for a suspended LogoutCollector.emit: on resumption it stores the resumed value and
 * calls emit again, passing itself in.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final LogoutCollector emitter;
    /**
     * State shared with emit: label is the resume point, and result holds the value the coroutine
     * was resumed with.
     */
    public int label;
    public Object result;

    public EmitContinuation(LogoutCollector intoFlowCollector, Continuation continuation) {
        super(continuation);
        this.emitter = intoFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.emitter.emit(false, this);
    }
}
