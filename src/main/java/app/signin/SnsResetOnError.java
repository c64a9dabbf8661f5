/*
 * Coroutine error handler that resets the view model's errorMessage to SNS.None when given a
 * Throwable.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SnsResetOnError extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SocialAccountViewModel viewModel;

    public SnsResetOnError(SocialAccountViewModel socialAccountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SnsResetOnError(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a Throwable for the cast, but its content is never read; create and
        // the body both ignore it.
        return ((SnsResetOnError) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // Every failure produces the same reset value, whatever the error.
        this.viewModel.errorMessage.setValue(SNS.None);
        return Unit.INSTANCE;
    }
}
