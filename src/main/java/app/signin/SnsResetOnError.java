package app.signin;

import com.lorvarix.api.common.model.SNS;

import fn.q;

import jn.e_2;

import ln.h_2;

/**
 * Runs for any Throwable and resets errorMessage to SNS.None. The throwable itself is never
 * inspected.
 */
public final class SnsResetOnError extends h_2 implements qn.c_2 {
    public final SocialAccountViewModel viewModel;

    public SnsResetOnError(SocialAccountViewModel socialAccountViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SnsResetOnError(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a Throwable, and create ignores it.
        return ((SnsResetOnError) create((Throwable) obj, (e_2) continuation)).invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        this.viewModel.errorMessage.setValue(SNS.None);
        return q.a;
    }
}
