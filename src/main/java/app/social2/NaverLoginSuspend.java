/*
 * Suspend lambda that refreshes the fragment's account view model and then calls the social view
 * model's loginWithKakao. That call receives the fragment and the fragment's line holder, and the
 * body returns Unit without suspending.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.LineLoginStarter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;

public final class NaverLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public NaverLoginSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment carries over to the new instance; the continuation ties it to the
        // caller that started it.
        return new NaverLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Unit value fails the cast with ClassCastException; otherwise the body runs
        // immediately with Unit as its result.
        return ((NaverLoginSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithKakao(socialFragment, socialFragment.getLineHolder());
        return Unit.INSTANCE;
    }
}
