package app.social2;

import android.content.Context;
import app.continuation.Continuation2;
import app.coroutine.SuspendLambda;
import app.function.Function2;
import app.lang.Unit;
import app.push.Preconditions;

public final class InitSdkSuspend extends SuspendLambda implements Function2 {

    public final SocialFragment fragment;

    public InitSdkSuspend(SocialFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new InitSdkSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create. A first argument that is not a Unit
        // fails the cast.
        return ((InitSdkSuspend) create((Unit) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs first, so if it throws, neither the reset nor the SDK init happens.
        Preconditions.throwOnFailure(result);
        Context context = this.fragment.getContext();
        // A null context means the fragment is not attached. In that case both the account reset
        // and the SDK init are skipped.
        if (context != null) {
            this.fragment.getAccountViewModel().reset();
            this.fragment.getSocialViewModel().initSdk(context);
        }
        return Unit.INSTANCE;
    }
}
