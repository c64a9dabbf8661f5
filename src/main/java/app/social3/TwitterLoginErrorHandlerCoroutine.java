/*
 * A second Twitter-path error handler, built the same way as TwitterLoginErrorCoroutine but
 * writing elsewhere. invoke captures the Throwable from its second argument in a fresh instance
 * and runs invokeSuspend at once. invokeSuspend hands the error, with null as the middle argument,
 * to AppUtils.postErrorState along with the view model's startStateSource.
 */
package app.social3;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function3;

public final class TwitterLoginErrorHandlerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SocialSignInViewModelImpl viewModel;

    public TwitterLoginErrorHandlerCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // The collector argument is ignored. Each call has its own instance, so errors never share
        // a field, and Unit is returned regardless of invokeSuspend.
        TwitterLoginErrorHandlerCoroutine twitterLoginErrorHandlerCoroutine = new TwitterLoginErrorHandlerCoroutine(this.viewModel, (Continuation) completion);
        twitterLoginErrorHandlerCoroutine.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        twitterLoginErrorHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.startStateSource);
        return Unit.INSTANCE;
    }
}
