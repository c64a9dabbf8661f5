/*
 * Continuation for ErrorCheckingCollector.emit. When resumed, it stores the result, sets the sign
 * bit of label and calls emit again with a null value and itself.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final ErrorCheckingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(ErrorCheckingCollector errorCheckingCollector, Continuation continuation) {
        super(continuation);
        this.collector = errorCheckingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set before emit is re-entered, and result is stored first, so emit can
        // read both.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
