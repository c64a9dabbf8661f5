/*
 * Suspend lambda that refreshes the fragment's account view model and then calls the social view
 * model's loginWithLine with the fragment. It performs no sign-out call itself and returns Unit
 * without suspending.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;

public final class SignOutSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public SignOutSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per start, bound to the given continuation, keeps separate runs from
        // sharing coroutine state.
        return new SignOutSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast to Unit throws ClassCastException for any other value; the body then starts
        // with Unit.
        return ((SignOutSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithLine(socialFragment);
        return Unit.INSTANCE;
    }
}
