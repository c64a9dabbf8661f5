package app.auth;

import login.LoginFlowEmitter;
import app.push.Preconditions;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import flow.BlockFlow;
import function.TwoArgFunction;
import lang.UnitValue;

/**
 * Ignores its Boolean argument and returns a bare BlockFlow. It has no context, no source and no
 * error mapping, unlike its siblings.
 */
public final class LazyInitFlow extends SuspendBlock implements TwoArgFunction {
    public LazyInitFlow(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LazyInitFlow(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Continuation2 continuation = (Continuation2) obj2;
        return new LazyInitFlow(continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        LoginFlowEmitter emitLambda = new LoginFlowEmitter(null);
        return new BlockFlow(emitLambda);
    }
}
