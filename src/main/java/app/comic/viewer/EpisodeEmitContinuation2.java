/*
 * Suspension frame for ComicViewFlowMapper.emit. On resume it keeps the result and sets the sign
 * bit of label, which in the usual Kotlin coroutine pattern marks a resumed call. It then
 * re-enters emit with a null value and itself.
 */
package app.comic.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EpisodeEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ComicViewFlowMapper collector;

    public EpisodeEmitContinuation2(ComicViewFlowMapper comicViewFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = comicViewFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
