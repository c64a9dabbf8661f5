/*
 * Runs as a coroutine body that opens the password recovery dialog over the sign-in activity and
 * then logs a click on the sign-in screen. invoke makes a fresh instance through create and runs
 * invokeSuspend at once. The body has no suspension points, so one call completes the whole
 * action.
 */
package app.signin;

import analytics.AnalyticsEvents;
import app.account2.PasswordRecoveryDialog;
import app.listitem.ButtonTitleItem2;
import app.screen.AccountScreen;
import app.tracking.events.SubmitEvent;
import com.lorvarix.ui.signin.SignInActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public ForgotPasswordSuspend(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance bound to the same activity, so every run gets its own
        // continuation.
        return new ForgotPasswordSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create ignores the value, so the cast only checks that it is a Unit.
        ForgotPasswordSuspend forgotPasswordSuspend = (ForgotPasswordSuspend) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and invoke always returns Unit.
        forgotPasswordSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SignInActivity signInActivity = this.activity;
        // The dialog receives a SignInActivityCallback bound to the same activity and shows before
        // the event is logged.
        new PasswordRecoveryDialog(signInActivity, new SignInActivityCallback(signInActivity, 12)).show();
        // The event records the SignIn screen, a Click submit and a button title item.
        AnalyticsEvents.trackLoginEvent(signInActivity, AccountScreen.SignIn, SubmitEvent.Click, new ButtonTitleItem2("비밀번호_찾기", 0));
        return Unit.INSTANCE;
    }
}
