/*
 * Turns a Pair of Yahoo credentials into a flow from the view model's SetSocial use case. create
 * stores the Pair in a fresh instance, and invoke runs invokeSuspend on it without suspending. A
 * null Pair yields an iq.BlockFlow around a FlowEmitFalse. Otherwise the access token and expiry
 * go to setSocial with the session's auth token and user id.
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

public final class YahooLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public YahooLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        YahooLoginCoroutine yahooLoginCoroutine = new YahooLoginCoroutine(this.viewModel, continuation);
        yahooLoginCoroutine.value = value;
        return yahooLoginCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to Pair throws ClassCastException for any other non-null type. A null value
        // passes the cast and reaches the fallback branch.
        return ((YahooLoginCoroutine) create((Pair) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object flow;
        a_2.throwOnFailure(result);
        Pair pair = (Pair) this.value;
        // On the null path neither the repository nor SetSocial is read.
        if (pair == null) {
            app.coroutines.FlowEmitFalse yahooLoginFallbackCoroutine = new app.coroutines.FlowEmitFalse(null);
            flow = new iq.BlockFlow(yahooLoginFallbackCoroutine);
        } else {
            String accessToken = (String) pair.getFirst();
            // The expiry is cast to Long rather than read as a Number, so it must be a Long or
            // null. A null expiry goes straight into SocialOAuth2, while an Integer would throw
            // ClassCastException here.
            Long expires = (Long) pair.getSecond();
            SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
            SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
            UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
            flow = setSocial.setSocial(userSessionRepository.getAuthToken(), userSessionRepository.getUserId(), User.Social.Yahoo, new SocialOAuth2(accessToken, (String) null, expires), null);
        }
        return flow;
    }
}
