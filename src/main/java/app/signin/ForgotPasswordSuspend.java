package app.signin;

import analytics.AnalyticsHelper;
import app.account2.PasswordRecoveryDialog;
import app.listitem.ButtonTitleItem2;
import app.screen.AccountScreen;
import app.tracking.events.SubmitEvent;
import com.lorvarix.ui.signin.SignInActivity;
import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;

public final class ForgotPasswordSuspend extends h_2 implements c_2 {
    public final SignInActivity activity;

    public ForgotPasswordSuspend(SignInActivity signInActivity, e_2 continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new ForgotPasswordSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores the value, so the cast only checks that it is a q.
        ForgotPasswordSuspend forgotPasswordSuspend = (ForgotPasswordSuspend) create((q) value, (e_2) completion);
        q unit = q.a;
        forgotPasswordSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SignInActivity signInActivity = this.activity;
        // The dialog is shown before the analytics event. SignInActivityCallback receives the
        // activity and the selector 12.
        new PasswordRecoveryDialog(signInActivity, new SignInActivityCallback(signInActivity, 12)).show();
        // The button title is logged as the literal string. Changing it splits the event under a
        // new title in analytics.
        AnalyticsHelper.onLoginEvent(signInActivity, AccountScreen.SignIn, SubmitEvent.Click, new ButtonTitleItem2("비밀번호_찾기", 0));
        return q.a;
    }
}
