/*
 * Coroutine body whose result is the manager's brazeUser; getBrazeUser runs it under runBlocking.
 * create rebinds the captured manager to a new continuation, and invoke runs invokeSuspend.
 * invokeSuspend rethrows a failed result and throws when brazeUser is unset; getBrazeUser catches
 * that and returns null.
 */
package app.actions2;

import kotlin.Unit;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BrazeUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BrazeManager manager;

    public BrazeUserLambda(BrazeManager brazeManager, Continuation continuation2) {
        super(2, continuation2);
        this.manager = brazeManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BrazeUserLambda(this.manager, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BrazeUserLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        TextSink user = this.manager.brazeUser;
        if (user != null) {
            return user;
        } else {
            Intrinsics.throwUninitializedProperty("brazeUser");
            throw null;
        }
    }
}
