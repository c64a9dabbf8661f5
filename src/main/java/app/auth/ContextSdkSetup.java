/*
 * Builds a fresh flow on each invocation: a block flow driven by FlowEmitFalse is passed to
 * ContextFlow with the captured Context and the value 1, and the result is wrapped by MappedFlow
 * with a CatchErrorHandler. The argument only has to be a non-null Boolean; its value never
 * reaches the chain.
 */
package app.auth;

import android.content.Context;
import app.comic.viewer.CatchErrorHandler;
import app.coroutines.FlowEmitFalse;
import app.flow.ContextFlow;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import flow.MappedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextSdkSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ContextSdkSetup(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSdkSetup(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // create ignores its first argument, so the reboxed Boolean serves only to satisfy the
        // signature.
        return ((ContextSdkSetup) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before anything is built.
        Preconditions.throwOnFailure(obj);
        Context context = this.context;
        FlowEmitFalse emitLambda = new FlowEmitFalse(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        ContextFlow contextFlow = new ContextFlow(flow, context, 1);
        CatchErrorHandler catchErrorHandler = new CatchErrorHandler(6, null);
        return new MappedFlow(contextFlow, catchErrorHandler);
    }
}
