package app.data.flow;

import com.lorvarix.db.LorvarixDataBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for LorvarixDataBase.runSuspending: result receives the value the suspension
 * resumed with, and label records where the call left off.
 */
public final class DataBaseContinuation extends ContinuationImpl {
    public LorvarixDataBase L$0;
    public Object result;
    public int label;
    public final LorvarixDataBase this$0;

    public DataBaseContinuation(final LorvarixDataBase lorvarixDataBase, final Continuation continuation) {
        super(continuation);
        this.this$0 = lorvarixDataBase;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // the sign bit marks the continuation as resumed before the database call is entered again
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSuspending with the owning database and this same continuation, not a fresh
        // one.
        final Object a = LorvarixDataBase.runSuspending(this.this$0, this);
        return a;
    }
}
