/*
 * Holds the suspended state of a TransformingCollector emit call. When resumed it keeps the
 * incoming result, sets the resumption flag on its label and calls emit again, passing itself as
 * the continuation.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.error2.TransformingCollector;

public final class EmitStateContinuation extends ContinuationImpl {

    public final TransformingCollector emitter;
    public int labelState;
    public Object result;

    public EmitStateContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption so emit continues from its saved state.
        this.labelState |= Integer.MIN_VALUE;
        return emitter.emit(null, (Continuation) this);
    }
}
