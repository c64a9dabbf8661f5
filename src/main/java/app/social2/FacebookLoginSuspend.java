package app.social2;

import app.continuation.Continuation2;
import app.coroutine.SuspendLambda;
import app.function.Function2;
import app.lang.Unit;
import app.push.Preconditions;
import com.facebook.CallbackManager;

public final class FacebookLoginSuspend extends SuspendLambda implements Function2 {

    public final SocialFragment fragment;

    public FacebookLoginSuspend(SocialFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new FacebookLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create. A first argument that is not a Unit
        // fails the cast.
        return ((FacebookLoginSuspend) create((Unit) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // The account state is reset before the Facebook login starts, never after it.
        this.fragment.getAccountViewModel().reset();
        SocialViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialFragment socialFragment = this.fragment;
        // The callback manager is read from the fragment at call time. The cast throws if the
        // holder yields another type.
        socialViewModel.loginWithFacebook(socialFragment, (CallbackManager) socialFragment.callbackManager.getValue());
        return Unit.INSTANCE;
    }
}
