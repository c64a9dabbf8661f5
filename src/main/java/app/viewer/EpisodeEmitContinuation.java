/*
 * Resumption state for HttpErrorReporter.emit: resuming saves the result, sets the sign bit of
 * label while leaving its lower bits, and re-enters emit with a null value and itself.
 */
package app.viewer;

public final class EpisodeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HttpErrorReporter collector;

    public EpisodeEmitContinuation(HttpErrorReporter collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
