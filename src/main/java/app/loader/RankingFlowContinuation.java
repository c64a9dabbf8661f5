/*
 * Resume frame for a suspended MultiStepCollector.emit call. invokeSuspend stores the resumed
 * value and sets the sign bit of label while keeping its low bits, so step 2 becomes 0x80000002.
 * It then calls emit again with this frame.
 */
package app.loader;

import app.comic.viewer.MultiStepCollector;

public final class RankingFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiStepCollector flowCollector;
    public int label;
    public Object result;

    public RankingFlowContinuation(MultiStepCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
