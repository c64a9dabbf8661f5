/*
 * Returns, on each invocation, a new block flow whose body is a LoginFlowEmitter. Nothing is
 * captured, so the Boolean argument affects only the cast check and not the result.
 */
package app.auth;

import login.LoginFlowEmitter;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyInitFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public LazyInitFlow(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LazyInitFlow(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return new LazyInitFlow(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        LoginFlowEmitter emitLambda = new LoginFlowEmitter(null);
        // No wrapping layer is added here, unlike the other flow builders in this package.
        return new BlockFlow(emitLambda);
    }
}
