/*
 * Holds the suspended state of a coroutine that emits into a MultiStepCollector. On resumption
 * invokeSuspend stores the result and sets the sign bit of label, which is how emit can tell that
 * it is being resumed. It then re-enters collector.emit with itself as the continuation.
 */
package app.account.sync;

import app.comic.viewer.MultiStepCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDataSyncContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MultiStepCollector collector;

    public UserDataSyncContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
