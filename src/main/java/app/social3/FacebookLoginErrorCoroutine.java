/*
 * Error handler for the Facebook sign-in path. It captures the Throwable given as invoke's second
 * argument in a fresh instance and runs invokeSuspend immediately. invokeSuspend passes that
 * error, with null as the middle argument, to AppUtils.postErrorState along with the view model's
 * socialStateSource.
 */
package app.social3;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function3;

public final class FacebookLoginErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SocialSignInViewModelImpl viewModel;

    public FacebookLoginErrorCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object error, Object continuation) {
        // A fresh instance per call keeps errors apart. The first argument is ignored, and Unit is
        // returned whatever invokeSuspend gives back.
        FacebookLoginErrorCoroutine facebookLoginErrorCoroutine = new FacebookLoginErrorCoroutine(this.viewModel, (Continuation) continuation);
        facebookLoginErrorCoroutine.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        facebookLoginErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.socialStateSource);
        return Unit.INSTANCE;
    }
}
