package app.auth;

import app.reader.PrefsCleaner;
import kotlin.coroutines.Continuation;
import coroutine.ContinuationBase;

/**
 * Holds the resume state for PrefsCleaner.emit. The result field keeps the value delivered on
 * resume, and label carries emit's saved position.
 */
public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PrefsCleaner source;

    public EmitContinuation(PrefsCleaner source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumed call so emit picks up its saved state.
        this.label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
