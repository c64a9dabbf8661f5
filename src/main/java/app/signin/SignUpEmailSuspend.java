/*
 * Runs as a coroutine body that opens the sign-up screen through the sign-in activity's result
 * launcher and logs an Email sign-up click. invoke makes a fresh instance through create and runs
 * invokeSuspend at once, returning Unit. The body has no suspension points.
 */
package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.SignUpActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignUpEmailSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public SignUpEmailSuspend(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignUpEmailSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores the value, so the cast only checks that it is a Unit.
        SignUpEmailSuspend signUpEmailSuspend = (SignUpEmailSuspend) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        signUpEmailSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SignInActivity signInActivity = this.activity;
        // Launches through the result launcher, so the sign-in activity receives the sign-up
        // screen's result.
        signInActivity.activityResultLauncher.launch(SignUpActivity.INSTANCE.createIntent(signInActivity));
        // Logs only after the launch call returns; the activity is passed both as receiver and
        // argument.
        signInActivity.logSignUpClick(signInActivity, SNS.Email);
        return Unit.INSTANCE;
    }
}
