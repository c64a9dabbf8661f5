/*
 * Three-argument suspend lambda shaped as (collector, cause, continuation), the form a flow catch
 * handler takes. invoke casts its arguments and hands them to onCatch. invokeSuspend checks its
 * resumed result and finishes with Unit.
 */
package app.main2;

import app.push.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class CatchSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public CatchSuspendLambda(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    /**
     * Every kind swallows the failure: the flow ends without emitting and the cause is dropped.
     */
    public final Object onCatch(FlowCollector collector, Throwable cause, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    final public Object invoke(Object collector, Object cause, Object continuation) {
        // Wrongly typed arguments fail here with ClassCastException before onCatch runs.
        return onCatch((FlowCollector) collector, (Throwable) cause, (Continuation) continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
