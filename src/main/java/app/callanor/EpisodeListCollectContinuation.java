/*
 * Continuation state object for a suspended FilteringEmitter.emit call. It stores the value the
 * coroutine resumed with and then re-enters emit with itself, so emit can continue from its saved
 * state.
 */
package app.callanor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EpisodeListCollectContinuation extends ContinuationImpl {

    /**
     * Value delivered on resumption, kept here for emit to read after it re-enters.
     */
    public Object result;

    public int resultState;
    public final FilteringEmitter flow;

    public EpisodeListCollectContinuation(FilteringEmitter filteringEmitter, Continuation<? super EpisodeListCollectContinuation> continuation) {
        super(continuation);
        this.flow = filteringEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended emit.
        this.resultState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
