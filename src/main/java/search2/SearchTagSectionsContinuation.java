/*
 * Continuation state object for a suspended ComicListFlowCollector.emit call. It records the value
 * the coroutine resumed with and calls emit again with itself, so the collector continues where it
 * stopped.
 */
package search2;

import comiclist.ComicListFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SearchTagSectionsContinuation extends ContinuationImpl {

    /**
     * Value delivered on resumption, kept here for emit to read.
     */
    public Object result;

    public int resultState;
    public final ComicListFlowCollector flow;

    public SearchTagSectionsContinuation(ComicListFlowCollector comicListFlowCollector, Continuation<? super SearchTagSectionsContinuation> continuation) {
        super(continuation);
        this.flow = comicListFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended emit.
        this.resultState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
