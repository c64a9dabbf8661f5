/*
 * Holds the paused state of a ComicViewFlowMapper.emit call. On resume it saves the result, sets
 * the top bit of label, and re-enters emit with a null value and itself.
 */
package app.comic.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeEmitContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComicViewFlowMapper flow;

    public EpisodeEmitContinuation(ComicViewFlowMapper comicViewFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = comicViewFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
