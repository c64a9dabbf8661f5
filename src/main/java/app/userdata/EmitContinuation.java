/*
 * Continuation object that lets UserEmitter.emit suspend and later resume. When resumed, it saves
 * the delivered result, sets the sign bit of label, and calls back into the owner's emit with
 * itself.
 */
package app.userdata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserEmitter owner;

    public EmitContinuation(UserEmitter emitter, Continuation continuation) {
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
