package app.payment.ui;

import app.reader.PrefsCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefsCleaner collector;

    public EmitContinuation(PrefsCleaner collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result and the flagged label are stored before emit is re-entered, since emit is
        // passed false in place of a value.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(false, this);
    }
}
