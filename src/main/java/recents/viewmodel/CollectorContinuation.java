/*
 * Carries suspended state for PagingResponseMapper.emit; when resumed, it stores the result and
 * calls emit again with itself as the continuation.
 */
package recents.viewmodel;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PagingResponseMapper collector;

    public CollectorContinuation(PagingResponseMapper $receiver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
