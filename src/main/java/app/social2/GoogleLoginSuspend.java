/*
 * Suspend lambda that refreshes the fragment's account view model and then starts the social view
 * model's Google login. The login receives the fragment and its Google holder, and the body
 * returns Unit without suspending.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.ResultHolder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;

public final class GoogleLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public GoogleLoginSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the fragment reference, binding the new instance to the given continuation
        // so separate starts share no coroutine state.
        return new GoogleLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting the value to Unit rejects any other argument type with ClassCastException before
        // the body runs.
        return ((GoogleLoginSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithGoogle(socialFragment, socialFragment.getGoogleHolder());
        return Unit.INSTANCE;
    }
}
