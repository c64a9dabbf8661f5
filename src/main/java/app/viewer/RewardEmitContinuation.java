/*
 * Continuation for EpisodeAccessFilter.emit: on resume it stores the result, marks label by ORing
 * in its sign bit with lower bits kept, and re-enters emit with a null value and itself.
 */
package app.viewer;

public final class RewardEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeAccessFilter collector;

    public RewardEmitContinuation(EpisodeAccessFilter collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
