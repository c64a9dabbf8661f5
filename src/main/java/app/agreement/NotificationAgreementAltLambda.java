/*
 * Suspending block that saves a notification agreement. create gives each run its own instance
 * holding the incoming value, invoke casts that value to a kotlin.Pair and starts invokeSuspend,
 * and invokeSuspend sends the pair's second value to SetNotificationAgreement with the session's
 * token and user ID.
 */
package app.agreement;

import com.lorvarix.library.data.core.user.NotificationAgreement;

public final class NotificationAgreementAltLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the Pair, whose first value is never read.
     */
    public Object value;
    public final AgreementViewModel viewModel;

    public NotificationAgreementAltLambda(AgreementViewModel viewModel,
                                          kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        NotificationAgreementAltLambda lambda = new NotificationAgreementAltLambda(viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a Pair fails here with ClassCastException. Each call builds a fresh
        // instance, so concurrent runs never share value.
        return ((NotificationAgreementAltLambda) create((kotlin.Pair) value,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        kotlin.Pair badgeResult = (kotlin.Pair) value;
        AgreementViewModel viewModel = this.viewModel;
        // Throws ClassCastException unless the pair's second value is a NotificationAgreement. The session
        // token and user ID are read at run time.
        return viewModel.setNotificationAgreement.setNotificationAgreement(
                viewModel.user.getAuthToken(),
                viewModel.user.getUserId(),
                (NotificationAgreement) badgeResult.getSecond());
    }
}
