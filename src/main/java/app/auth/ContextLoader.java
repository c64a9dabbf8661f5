/*
 * Turns a Boolean trigger into the flow that LoginStateSource.contextFlow builds for the captured
 * Context. The Boolean is unboxed, reboxed and then dropped by create, so both values produce the
 * same result.
 */
package app.auth;

import android.content.Context;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginStateSource source;
    public final Context context;

    public ContextLoader(LoginStateSource source, Context context, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextLoader(this.source, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call makes a fresh instance through create, so runs share no state beyond the two
        // captured fields.
        return ((ContextLoader) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // Completes in one step with no suspension point.
        return LoginStateSource.contextFlow(this.context);
    }
}
