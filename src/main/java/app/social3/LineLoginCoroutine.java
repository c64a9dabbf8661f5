/*
 * Turns a Triple of Line credentials into a flow from the view model's SetSocial use case. create
 * stores the Triple in a fresh instance, and invoke runs invokeSuspend on it without suspending. A
 * null Triple takes the fallback branch. Otherwise the access token, ID token and expiry are all
 * sent to setSocial with the session's auth token and user id.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class LineLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public LineLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LineLoginCoroutine lineLoginCoroutine = new LineLoginCoroutine(this.viewModel, continuation);
        lineLoginCoroutine.value = value;
        return lineLoginCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to Triple throws ClassCastException for any other non-null type. A null value
        // passes the cast and takes the null branch.
        return ((LineLoginCoroutine) create((Triple) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object flow;
        a_2.throwOnFailure(result);
        Triple triple = (Triple) this.value;
        // A null Triple skips SetSocial entirely and wraps a LineLoginFallbackCoroutine in iq.BlockFlow
        // instead.
        if (triple == null) {
            app.coroutines.FlowEmitFalse lineLoginFallbackCoroutine = new app.coroutines.FlowEmitFalse(null);
            flow = new iq.BlockFlow(lineLoginFallbackCoroutine);
        } else {
            String accessToken = (String) triple.getFirst();
            String idToken = (String) triple.getSecond();
            // The Triple carries the access token, ID token and expiry, in that order. The expiry
            // is read as any Number and widened, so an Integer 3600 becomes Long 3600. A null ID
            // token passes through the String cast and is sent as null.
            long longValue = ((Number) triple.getThird()).longValue();
            SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
            SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
            UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
            flow = setSocial.setSocial(userSessionRepository.getAuthToken(), userSessionRepository.getUserId(), User.Social.Line, new SocialOAuth2(accessToken, idToken, new Long(longValue)), null);
        }
        return flow;
    }
}
