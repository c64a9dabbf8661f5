/*
 * Suspend lambda that refreshes the fragment's account view model and then starts the social view
 * model's Twitter login. The login receives the fragment and its TwitterAuthClient, and the body
 * returns Unit without suspending.
 */
package app.social2;

import app.social3.SocialSignInViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.push.Preconditions;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public final class TwitterLoginSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialAccountFragment fragment;

    public TwitterLoginSuspend(SocialAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance tied to its own continuation, so concurrent or repeated
        // starts share only the fragment.
        return new TwitterLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast rejects a non-Unit value with ClassCastException; the body always starts from
        // Unit.
        return ((TwitterLoginSuspend) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        this.fragment.getAccountViewModel().refresh();
        SocialSignInViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialAccountFragment socialFragment = this.fragment;
        socialViewModel.loginWithTwitter(socialFragment, socialFragment.getTwitterAuthClient());
        return Unit.INSTANCE;
    }
}
