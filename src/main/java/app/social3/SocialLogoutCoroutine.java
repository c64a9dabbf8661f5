/*
 * Maps an emitted User.Social value to the flow from
 * UserSessionRepository.Companion.buildCombinedFlow for the captured Context. The social value is
 * cast in invoke but never stored or read. create copies the view model and Context into a fresh
 * instance, and invoke runs invokeSuspend on it directly.
 */
package app.social3;

import android.content.Context;

import app.auth.UserSessionRepository;

import com.lorvarix.library.data.core.user.User;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function2;

public final class SocialLogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SocialSignInViewModelImpl viewModel;

    public SocialLogoutCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialLoginViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object social, Continuation continuation) {
        return new SocialLogoutCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object social, Object completion) {
        return ((SocialLogoutCoroutine) create((User.Social) social, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        // getClass() throws NullPointerException if the view model's userRepository is null, and
        // it does so before the companion call runs. The repository instance is not otherwise
        // used.
        this.viewModel.userRepository.getClass();
        return UserSessionRepository.Companion.buildCombinedFlow(this.context);
    }
}
