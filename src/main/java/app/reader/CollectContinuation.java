/*
 * A continuation that saves the resumed result and re-enters PrefsCleaner.emit with itself, so
 * emit can pick up its suspended state machine.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final PrefsCleaner cleaner;
    public int state;
    public Object value;

    public CollectContinuation(PrefsCleaner prefsCleaner, Continuation completion) {
        super(completion);
        this.cleaner = prefsCleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flags the state machine as resumed before re-entering emit.
        state |= 0x80000000;
        return cleaner.emit(null, this);
    }
}
