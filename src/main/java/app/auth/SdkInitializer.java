/*
 * Builds, per invocation, a flow from a block flow fed by EmitFalseContinuation, passes it to
 * ContextFlow with the captured Context and the value 0, and wraps it by MappedFlow with a
 * CatchErrorHandler built from 4. It matches ContextSdkSetup except for the emitter, 0 instead of
 * 1 and 4 instead of 6.
 */
package app.auth;

import android.content.Context;
import app.comic.viewer.CatchErrorHandler;
import app.flow.ContextFlow;
import app.flow.EmitFalseContinuation;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import flow.MappedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SdkInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SdkInitializer(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SdkInitializer(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // create receives the Boolean but keeps only the Context, so the argument's value is
        // irrelevant.
        return ((SdkInitializer) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Context context = this.context;
        EmitFalseContinuation emitLambda = new EmitFalseContinuation(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        ContextFlow contextFlow = new ContextFlow(flow, context, 0);
        CatchErrorHandler catchErrorHandler = new CatchErrorHandler(4, null);
        return new MappedFlow(contextFlow, catchErrorHandler);
    }
}
