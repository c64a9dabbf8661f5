/*
 * Suspend lambda that refreshes the fragment's account view model and then starts the social view
 * model's Facebook login. The login receives the fragment and its callback manager. The body
 * finishes in one step with no suspension point.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;
import com.facebook.CallbackManager;

public final class FacebookLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public FacebookLoginSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start keeps each run's continuation apart while all runs share the
        // same fragment.
        return new FacebookLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to Unit, so any other type throws ClassCastException; the
        // body then starts with Unit as its result.
        return ((FacebookLoginSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithFacebook(socialFragment, socialFragment.getCallbackManager());
        return Unit.INSTANCE;
    }
}
