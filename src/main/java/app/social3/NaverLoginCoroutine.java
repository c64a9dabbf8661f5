/*
 * Turns a Pair of Naver credentials into a flow from the view model's SetSocial use case. create
 * stores the Pair in a fresh instance, and invoke runs invokeSuspend on it directly. The access
 * token and expiry are sent with the session's auth token and user id, with null as the ID token.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class NaverLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public NaverLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NaverLoginCoroutine naverLoginCoroutine = new NaverLoginCoroutine(this.viewModel, continuation);
        naverLoginCoroutine.value = value;
        return naverLoginCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any non-null argument that is not a Pair fails the cast before any work is done.
        return ((NaverLoginCoroutine) create((Pair) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        Pair pair = (Pair) this.value;
        String accessToken = (String) pair.getFirst();
        // The Pair holds the access token and an expiry Number. There is no null branch, so the
        // value must be a non-null Pair. An expiry given as Integer 7200 is widened to Long 7200.
        long longValue = ((Number) pair.getSecond()).longValue();
        SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
        SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
        UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
        return setSocial.setSocial(userSessionRepository.getAuthToken(), userSessionRepository.getUserId(), User.Social.Naver, new SocialOAuth2(accessToken, (String) null, new Long(longValue)), null);
    }
}
