/*
 * Continuation for PreferenceCollector.emit. On resumption it stores the value in result, sets the
 * sign bit of label and calls emit again with null and itself.
 */
package app.comic.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final PreferenceCollector collector;
    public FilterContinuation(PreferenceCollector preferenceCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object opj) {
        this.result = opj;
        // Only the top bit changes; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
