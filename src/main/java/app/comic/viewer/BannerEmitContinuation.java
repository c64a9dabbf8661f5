/*
 * Holds the paused state of a ComicDetailCollector.emit call. On resume it stores the delivered
 * result, sets the top bit of label, and calls emit again with a null value and itself as the
 * continuation.
 */
package app.comic.viewer;

import app.comic.purchase.ComicDetailCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannerEmitContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComicDetailCollector collector;

    public BannerEmitContinuation(ComicDetailCollector comicDetailCollector, Continuation continuation) {
        super(continuation);
        this.collector = comicDetailCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
