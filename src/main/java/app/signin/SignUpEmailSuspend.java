package app.signin;

import com.lorvarix.api.common.model.SNS;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.SignUpActivity;
import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;

public final class SignUpEmailSuspend extends h_2 implements c_2 {
    public final SignInActivity activity;

    public SignUpEmailSuspend(SignInActivity signInActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new SignUpEmailSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores the value, so the cast only checks that it is a q.
        SignUpEmailSuspend signUpEmailSuspend = (SignUpEmailSuspend) create((q) value, (e_2) completion);
        q unit = q.a;
        signUpEmailSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SignInActivity signInActivity = this.activity;
        // Launching through activityResultLauncher routes the sign-up result back to
        // SignInActivity.
        signInActivity.activityResultLauncher.launch(SignUpActivity.INSTANCE.createIntent(signInActivity));
        // The click is logged with SNS.Email after the launch, so a failed launch throws before
        // anything is logged.
        signInActivity.logSignUpClick(signInActivity, SNS.Email);
        return q.a;
    }
}
