/*
 * Builds a fresh flow per call around the login manager singleton: a block flow fed by
 * FalseEmitCoroutine goes into MultiFlow with the value 17 and the manager, and MappedFlow adds a
 * CatchErrorHandler. No state is captured, so every instance behaves the same.
 */
package app.auth;

import app.comic.viewer.CatchErrorHandler;
import app.facebook.FalseEmitCoroutine;
import app.push.Preconditions;
import adapter.MultiFlow;
import com.facebook.login.LoginManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import flow.MappedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FacebookLoginInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public FacebookLoginInit(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FacebookLoginInit(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Skips create and builds the instance directly, which is equivalent because create
        // carries no state.
        return new FacebookLoginInit(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        LoginManager instance = LoginManager.Companion.getInstance();
        FalseEmitCoroutine emitLambda = new FalseEmitCoroutine(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        MultiFlow loginFlow = new MultiFlow(17, flow, instance);
        CatchErrorHandler catchErrorHandler = new CatchErrorHandler(3, null);
        return new MappedFlow(loginFlow, catchErrorHandler);
    }
}
