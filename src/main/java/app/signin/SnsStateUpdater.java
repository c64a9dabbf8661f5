package app.signin;

import com.lorvarix.api.common.model.SNS;

import fn.q;

import jn.e_2;

import ln.h_2;

public final class SnsStateUpdater extends h_2 implements qn.c_2 {
    /**
     * Holds the SNS this instance was created with.
     */
    public Object sns;
    public final SocialAccountViewModel viewModel;

    public SnsStateUpdater(SocialAccountViewModel socialAccountViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SnsStateUpdater snsStateUpdater = new SnsStateUpdater(this.viewModel, continuation);
        // The incoming SNS is stored on the new instance, since invokeSuspend receives only unit.
        snsStateUpdater.sns = obj;
        return snsStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SnsStateUpdater) create((SNS) obj, (e_2) continuation)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        SNS sns = (SNS) this.sns;
        // Forwards the SNS unchanged into errorMessage.
        this.viewModel.errorMessage.setValue(sns);
        return q.a;
    }
}
