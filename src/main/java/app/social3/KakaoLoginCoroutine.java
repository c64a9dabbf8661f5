/*
 * Turns a Kakao OAuthToken into a flow from the view model's SetSocial use case. create stores the
 * token in a fresh instance, and invoke runs invokeSuspend on it directly. That method sends the
 * session's auth token and user id with the Kakao access token and expiry.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.kakao.sdk.auth.model.OAuthToken;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class KakaoLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public KakaoLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        KakaoLoginCoroutine kakaoLoginCoroutine = new KakaoLoginCoroutine(this.viewModel, continuation);
        kakaoLoginCoroutine.value = value;
        return kakaoLoginCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any non-null argument that is not an OAuthToken fails the cast before any work is done.
        return ((KakaoLoginCoroutine) create((OAuthToken) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        // There is no null branch here: the value must be a non-null OAuthToken, because its
        // getters are called directly.
        OAuthToken oAuthToken = (OAuthToken) this.value;
        SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
        SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
        UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
        AuthToken authToken = userSessionRepository.getAuthToken();
        long userId = userSessionRepository.getUserId();
        User.Social social = User.Social.Kakao;
        String accessToken = oAuthToken.getAccessToken();
        // getAccessTokenExpiresAt() is a Date, so getTime() yields epoch milliseconds; a value of
        // 5000 becomes Long 5000 as the SocialOAuth2 expiry. Only the access token is sent, with
        // null in the second slot.
        long time = oAuthToken.getAccessTokenExpiresAt().getTime();
        return setSocial.setSocial(authToken, userId, social, new SocialOAuth2(accessToken, (String) null, new Long(time)), null);
    }
}
