package app.auth;

import android.content.Context;
import app.push.Preconditions;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import function.TwoArgFunction;
import lang.UnitValue;

/**
 * Ignores its Boolean argument and returns LoginStateSource.contextFlow for the stored context.
 * The source field is only copied into new instances.
 */
public final class ContextLoader extends SuspendBlock implements TwoArgFunction {
    public final LoginStateSource source;
    public final Context context;

    public ContextLoader(LoginStateSource source, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.source = source;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ContextLoader(this.source, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws on a null or non-Boolean argument. The value itself is then ignored.
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation = (Continuation2) obj2;
        return ((ContextLoader) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result. The invoke path always passes a unit value.
        Preconditions.throwOnFailure(obj);
        return LoginStateSource.contextFlow(this.context);
    }
}
