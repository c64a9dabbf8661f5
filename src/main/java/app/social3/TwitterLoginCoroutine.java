/*
 * Turns a Twitter SDK Result into a flow from the view model's SetSocial use case. The session's
 * token and secret are sent as SocialOAuthForLegacy, with no expiry, instead of SocialOAuth2.
 * create stores the Result in a fresh instance, and invoke runs invokeSuspend on it straight away.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuthForLegacy;
import com.lorvarix.library.domain.user.social.SetSocial;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.di7.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class TwitterLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public TwitterLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TwitterLoginCoroutine twitterLoginCoroutine = new TwitterLoginCoroutine(this.viewModel, continuation);
        twitterLoginCoroutine.value = value;
        return twitterLoginCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any non-null argument that is not a Twitter Result fails this cast before any work is
        // done.
        return ((TwitterLoginCoroutine) create((Result) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        // There is no null branch: the Result and its data must be present. data must be a
        // TwitterSession whose getAuthToken() is a TwitterAuthToken, or one of the casts below
        // throws.
        Result result = (Result) this.value;
        SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
        SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
        UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
        AuthToken authToken = userSessionRepository.getAuthToken();
        long userId = userSessionRepository.getUserId();
        User.Social social = User.Social.Twitter;
        // The auth token is fetched twice, once for the token and once for the secret. Each value
        // goes to d_2.checkNotNullExpressionValue with its label before SocialOAuthForLegacy is
        // built, token first and secret second.
        String token = ((TwitterAuthToken) ((TwitterSession) result.data).getAuthToken()).token;
        d_2.checkNotNullExpressionValue(token, "twitter.data.authToken.token");
        String secret = ((TwitterAuthToken) ((TwitterSession) result.data).getAuthToken()).secret;
        d_2.checkNotNullExpressionValue(secret, "twitter.data.authToken.secret");
        return setSocial.setSocial(authToken, userId, social, new SocialOAuthForLegacy(token, secret), null);
    }
}
