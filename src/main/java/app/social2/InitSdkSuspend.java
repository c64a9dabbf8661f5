/*
 * Suspend lambda that, when the fragment has a context, refreshes the account view model and then
 * asks the social view model to initialize the Kakao SDK with that context. The body returns Unit
 * without suspending.
 */
package app.social2;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;

public final class InitSdkSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public InitSdkSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance bound to the supplied continuation, while the fragment
        // reference is shared.
        return new InitSdkSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitSdkSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Context context = this.fragment.getContext();
        // A null context skips both the refresh and the SDK init, so the lambda then completes
        // having done nothing.
        if (context != null) {
            this.fragment.getAccountViewModel().refresh();
            this.fragment.getSocialViewModel().initKakaoSdk(context);
        }
        return Unit.INSTANCE;
    }
}
