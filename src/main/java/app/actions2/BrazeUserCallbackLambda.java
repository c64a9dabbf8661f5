/*
 * Coroutine body that passes the manager's brazeUser to the callback's onSuccess. create builds a
 * fresh instance holding the same callback and manager, bound to the given continuation, and
 * invoke runs it. invokeSuspend first rethrows any failure carried in the resumed result. If
 * brazeUser was never set, it throws instead of calling onSuccess, and this class never calls
 * onError itself.
 */
package app.actions2;

import kotlin.Unit;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import events.UserCallback;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BrazeUserCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserCallback callback;
    public final BrazeManager manager;

    public BrazeUserCallbackLambda(UserCallback userCallback, BrazeManager brazeManager, Continuation continuation2) {
        super(2, continuation2);
        this.callback = userCallback;
        this.manager = brazeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrazeUserCallbackLambda(this.callback, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeUserCallbackLambda) create
                ((CoroutineScope)obj, (Continuation)obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        TextSink user = this.manager.brazeUser;
        if (user != null) {
            this.callback.onSuccess(user);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedProperty("brazeUser");
            throw null;
        }
    }
}
