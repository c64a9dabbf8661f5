package app.agreement;

import com.lorvarix.library.data.core.user.NotificationAgreement;

/**
 * Two-argument suspend block that saves the notification agreement carried in its argument for the
 * current session user.
 */
public final class NotificationAgreementLambda extends ln.h_2 implements qn.c_2 {
    public Object value;
    public final AgreementViewModel viewModel;

    public NotificationAgreementLambda(AgreementViewModel viewModel,
                                       jn.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final jn.e_2 create(Object value, jn.e_2 completion) {
        // A fresh instance per call keeps value separate between invocations.
        NotificationAgreementLambda lambda = new NotificationAgreementLambda(viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NotificationAgreementLambda) create((fn.i_2) value,
                (jn.e_2) completion)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);
        fn.i_2 badgeResult = (fn.i_2) value;
        AgreementViewModel viewModel = this.viewModel;
        // Throws ClassCastException unless field d holds a NotificationAgreement. The token and
        // user ID are read when this runs, not when the block is created.
        return viewModel.setNotificationAgreement.setNotificationAgreement(
                viewModel.user.getAuthToken(),
                viewModel.user.getUserId(),
                (NotificationAgreement) badgeResult.d);
    }
}
