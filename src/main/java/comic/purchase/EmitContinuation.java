/*
 * Holds the suspended state of BalanceCheckCollector.emit. When resumed, it stores the result,
 * sets the high bit of label, and calls emit again with itself, so emit can continue from its
 * saved step.
 */
package comic.purchase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final BalanceCheckCollector owner;
    public Object result;

    public EmitContinuation(BalanceCheckCollector balanceCheckCollector, Continuation continuation) {
        super(continuation);
        this.owner = balanceCheckCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
