/*
 * Continuation frame for ComicViewFlowMapper.emit. It stores the resumed result and calls emit
 * again with itself, so the mapper can resume from its saved label.
 */
package app.comic.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComicViewFlowMapper owner;

    public PurchaseStateContinuation(ComicViewFlowMapper comicViewFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = comicViewFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
