/*
 * Resumes the balance sync worker's suspended doWork. Each resume stores the incoming result in
 * the public field, marks the label and calls doWork again with this continuation, so doWork can
 * read both.
 */
package user.balance.sync;

import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncUserBalanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncUserBalanceWorker worker;

    public SyncUserBalanceContinuation(SyncUserBalanceWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering doWork.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
