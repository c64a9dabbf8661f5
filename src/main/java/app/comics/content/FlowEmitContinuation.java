/*
 * Stores the suspended state of MultiStepCollector.emit, keeping the resumed result and a step
 * label, so the call can be entered again later.
 */
package app.comics.content;

import app.comic.viewer.MultiStepCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MultiStepCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
