/*
 * Resumption object for PrefsCleaner.emit. It stores the resumed result, sets the top bit of
 * label, and calls emit again with false and itself, so emit receives this state on re-entry.
 */
package app.pushsettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.reader.PrefsCleaner;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefsCleaner flow;

    public FlowCollectContinuation(PrefsCleaner prefsCleaner, Continuation continuation) {
        super(continuation);
        this.flow = prefsCleaner;
    }
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(false, this);
    }
}
