/*
 * Coroutine collector that publishes each received SNS into the view model's errorMessage.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SnsStateUpdater extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create from the incoming value; an instance built straight from the constructor
     * still has it null.
     */
    public Object sns;
    public final SocialAccountViewModel viewModel;

    public SnsStateUpdater(SocialAccountViewModel socialAccountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnsStateUpdater snsStateUpdater = new SnsStateUpdater(this.viewModel, continuation);
        snsStateUpdater.sns = obj;
        return snsStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each value gets its own instance: create stores the SNS, then that copy's body runs at
        // once and returns Unit.
        return ((SnsStateUpdater) create((SNS) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        SNS sns = (SNS) this.sns;
        this.viewModel.errorMessage.setValue(sns);
        return Unit.INSTANCE;
    }
}
