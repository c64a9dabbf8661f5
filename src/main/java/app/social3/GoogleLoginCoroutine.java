/*
 * Turns a GoogleSignInAccount into a flow from the view model's SetSocial use case. create stores
 * the account in a fresh instance, and invoke then runs invokeSuspend on it without suspending. A
 * null account gives an iq.BlockFlow around a FlowEmitFalse; otherwise the account's ID token goes
 * to setSocial with the session's auth token and user id.
 */
package app.social3;

import app.auth.UserSessionRepository;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class GoogleLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SocialSignInViewModelImpl viewModel;

    public GoogleLoginCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Continuation create(Object account, Continuation continuation) {
        SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
        GoogleLoginCoroutine googleLoginCoroutine = new GoogleLoginCoroutine(socialLoginViewModel, continuation);
        googleLoginCoroutine.value = account;
        return googleLoginCoroutine;
    }

    @Override
    public final Object invoke(Object account, Object continuation) {
        // The cast rejects any non-null argument that is not a GoogleSignInAccount with
        // ClassCastException. A null argument is let through to the null branch.
        return ((GoogleLoginCoroutine) create((GoogleSignInAccount) account, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object flow;
        a_2.throwOnFailure(result);
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.value;
        // On the null path neither the repository nor SetSocial is read.
        if (googleSignInAccount == null) {
            app.coroutines.FlowEmitFalse googleSocialEmitter = new app.coroutines.FlowEmitFalse(null);
            flow = new iq.BlockFlow(googleSocialEmitter);
        } else {
            SocialSignInViewModelImpl socialLoginViewModel = this.viewModel;
            SetSocial setSocial = socialLoginViewModel.setSocialUseCase;
            UserSessionRepository userSessionRepository = socialLoginViewModel.userRepository;
            AuthToken authToken = userSessionRepository.getAuthToken();
            long userId = userSessionRepository.getUserId();
            User.Social social = User.Social.Google;
            String idToken = googleSignInAccount.getIdToken();
            // A missing ID token becomes an empty string rather than null, and no expiry is sent.
            // So an account whose getIdToken() returns null still reaches setSocial as
            // SocialOAuth2("", null, null).
            flow = setSocial.setSocial(authToken, userId, social, new SocialOAuth2(idToken == null ? "" : idToken, (String) null, (Long) null), null);
        }
        return flow;
    }
}
