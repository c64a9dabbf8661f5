package app.actions2;

import base.Unit;
import app.push.Preconditions;
import coroutines.Continuation2;
import events.UserCallback;
import functions.Function2;
import app.di7.Intrinsics;
import lambdas.SuspendLambda;
import app.common.CoroutineScope;

/**
 * Suspend block that hands the manager's current user to a callback.
 */
public final class BrazeUserCallbackLambda extends SuspendLambda implements Function2 {

    public final UserCallback callback;
    public final BrazeManager manager;

    public BrazeUserCallbackLambda(UserCallback userCallback, BrazeManager brazeManager, Continuation2 continuation2) {
        super(2, continuation2);
        this.callback = userCallback;
        this.manager = brazeManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BrazeUserCallbackLambda(this.callback, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeUserCallbackLambda) create
                ((CoroutineScope)obj, (Continuation2)obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        Preconditions.throwOnFailure(result);
        TextSink user = this.manager.brazeUser;
        // The callback only gets onSuccess once initUser has set brazeUser; otherwise this throws
        // and the callback is not called at all.
        if (user != null) {
            this.callback.onSuccess(user);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedProperty("brazeUser");
            throw null;
        }
    }
}
