/*
 * Suspending block for the middle user-agreement flag. invoke unboxes its Boolean, create places
 * it in a new instance tied to the same view model, and invokeSuspend passes it to
 * SetUserAgreements between two nulls, after the token and user ID read from the session at run
 * time.
 */
package app.agreement;

import com.lorvarix.library.domain.user.agreement.SetUserAgreements;

public final class UserAgreementsOptionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean enabled;
    public final AgreementViewModel viewModel;

    public UserAgreementsOptionLambda(AgreementViewModel viewModel,
                                      kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        UserAgreementsOptionLambda lambda = new UserAgreementsOptionLambda(viewModel, completion);
        lambda.enabled = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxing fails with NullPointerException on null and ClassCastException on any other
        // type, before create runs.
        boolean flag = ((Boolean) value).booleanValue();
        return ((UserAgreementsOptionLambda) create(Boolean.valueOf(flag),
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        boolean enabled = this.enabled;
        // For example, invoke(true, ...) sends the token, the user ID, null, true and null.
        AgreementViewModel viewModel = this.viewModel;
        // The two nulls leave those flags at their defaults; only the middle flag receives enabled.
        return viewModel.setUserAgreements.setUserAgreements(
                viewModel.user.getAuthToken(),
                viewModel.user.getUserId(),
                null, enabled, null);
    }
}
