/*
 * Suspend lambda that refreshes the fragment's account view model and then starts the social view
 * model's Yahoo login. The login receives the fragment and its Yahoo holder, and the body returns
 * Unit without suspending.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;
import login.SubscriptionsHolder;

public final class YahooLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public YahooLoginSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance bound to the given continuation keeps each start's coroutine state
        // separate over the shared fragment.
        return new YahooLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any value other than Unit fails the cast with ClassCastException; otherwise the body
        // runs at once with Unit as its result.
        return ((YahooLoginSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithYahoo(socialFragment, socialFragment.getYahooHolder());
        return Unit.INSTANCE;
    }
}
