/*
 * Turns a Facebook LoginResult into a flow from the view model's SetSocial use case. invoke builds
 * a fresh instance through create, which stores the result, and then runs invokeSuspend on it
 * directly. A null result yields an iq.BlockFlow around a FlowEmitFalse. A non-null result calls
 * setSocial with the session's auth token and user id and the Facebook access token and expiry.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.facebook.login.LoginResult;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class FacebookLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object loginResult;
    public final SocialSignInViewModelImpl viewModel;

    public FacebookLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object loginResult, Continuation continuation) {
        SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
        FacebookLoginCoroutine facebookLoginCoroutine = new FacebookLoginCoroutine(socialLoginViewModel, continuation);
        facebookLoginCoroutine.loginResult = loginResult;
        return facebookLoginCoroutine;
    }

    @Override
    public final Object invoke(Object loginResult, Object continuation) {
        // The cast to LoginResult throws ClassCastException for any other non-null type before any
        // work is done. A null value passes the cast and reaches the fallback branch.
        return ((FacebookLoginCoroutine) create((LoginResult) loginResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object flow;
        a_2.throwOnFailure(result);
        LoginResult loginResult2 = (LoginResult) this.loginResult;
        // A null result never reads the session repository or SetSocial; the caller gets the
        // fallback flow instead.
        if (loginResult2 == null) {
            app.coroutines.FlowEmitFalse facebookLoginFallbackCoroutine = new app.coroutines.FlowEmitFalse(null);
            flow = new iq.BlockFlow(facebookLoginFallbackCoroutine);
        } else {
            SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
            SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
            UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
            AuthToken authToken = userSessionRepository.getAuthToken();
            long userId = userSessionRepository.getUserId();
            User.Social social = User.Social.Facebook;
            String token = loginResult2.getAccessToken().getToken();
            // getExpires() is a java.util.Date, so getTime() gives epoch milliseconds. For
            // example, an expiry whose getTime() is 5000 is sent as Long 5000, with null in the
            // second SocialOAuth2 slot and null as the last setSocial argument.
            long time = loginResult2.getAccessToken().getExpires().getTime();
            flow = setSocial.setSocial(authToken, userId, social, new SocialOAuth2(token, (String) null, new Long(time)), null);
        }
        return flow;
    }
}
