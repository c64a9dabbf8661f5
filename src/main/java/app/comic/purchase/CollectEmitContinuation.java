/*
 * Continuation for ComicDetailCollector.emit. On resumption it keeps the incoming value in result,
 * sets the sign bit of label and calls emit once more with null and itself.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComicDetailCollector collector;

    public CollectEmitContinuation(ComicDetailCollector comicDetailCollector, Continuation continuation) {
        super(continuation);
        this.collector = comicDetailCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit is a flag that leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
