/*
 * Holds the suspended state of a UserEmitter.emit call. invokeSuspend records the resumed value in
 * result, marks label with Integer.MIN_VALUE, and re-enters owner.emit, passing null and this
 * continuation.
 */
package app.userdata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserEmitter owner;

    public ResumeEmitContinuation(UserEmitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
