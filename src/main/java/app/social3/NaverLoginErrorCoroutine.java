/*
 * Error handler for the Naver sign-in path. invoke captures the Throwable from its second argument
 * in a fresh instance and runs invokeSuspend at once. invokeSuspend passes that error, with null
 * as the middle argument, to AppUtils.postErrorState along with the view model's yahooStateSource.
 */
package app.social3;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.a_2;

import kotlin.jvm.functions.Function3;

public final class NaverLoginErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SocialSignInViewModelImpl viewModel;

    public NaverLoginErrorCoroutine(SocialSignInViewModelImpl socialLoginViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = socialLoginViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // Each call gets its own instance, so errors never overwrite each other. The collector
        // argument is ignored, and Unit is returned whatever invokeSuspend yields.
        NaverLoginErrorCoroutine naverLoginErrorCoroutine = new NaverLoginErrorCoroutine(this.viewModel, (Continuation) completion);
        naverLoginErrorCoroutine.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        naverLoginErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        AppUtils.postErrorState(this.error, null, this.viewModel.yahooStateSource);
        return Unit.INSTANCE;
    }
}
