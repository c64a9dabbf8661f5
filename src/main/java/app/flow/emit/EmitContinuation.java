/*
 * Continuation that re-enters MultiStepCollector.emit after a suspension. When resumed, it stores
 * the resumed value and calls emit again, passing itself.
 */
package app.flow.emit;

import app.comic.viewer.MultiStepCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MultiStepCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept on this object, since emit is re-entered with null as its
        // value argument.
        this.result = obj;
        // flag the label so emit resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
