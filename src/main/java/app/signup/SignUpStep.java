/*
 * Maps an integer step id to sign-up analytics and navigation. Each track method switches on step
 * to log a user event for the close, skip or next button. A few fixed ids pick specific screens,
 * and every other id falls to a default screen. createIntent opens sign-up for step 0 and customer
 * support for any other value. The id is a public mutable field, so changing it affects later
 * calls.
 */
package app.signup;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsEvents;

import app.listitem.ButtonNameItem;
import app.tracking.events.SubmitKind;

import com.lorvarix.ui.signup.SignUpActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;

public final class SignUpStep {
    public int step;

    public SignUpStep(int step) {
        this.step = step;
    }

    // Only the known step ids are kept; any other value falls back to 0.
    public SignUpStep(int step, int ignored) {
        // Example: SignUpStep(22, x) keeps 22, which createIntent sends to customer support, while
        // SignUpStep(5, x) becomes 0 and opens SignUpActivity.
        this(step == 17 || step == 18 || step == 22 || step == 23 || step == 24 || step == 28 || step == 29 ? step : 0);
    }

    public final void trackCloseClick(SignUpActivity signUpActivity) {
        // Step 7 logs the email screen. Any unlisted id, including 0 and every id the two-argument
        // constructor keeps, logs the verification-code screen; all branches use the same close
        // button name.
        switch (this.step) {
            case 3:
                AnalyticsEvents.trackUserEvent(signUpActivity, app.screen.SignUpStep.SignUpBirthday, SubmitKind.Click, new ButtonNameItem("닫기", 0));
                return;
            case 7:
                AnalyticsEvents.trackUserEvent(signUpActivity, app.screen.SignUpStep.SignUpEmail, SubmitKind.Click, new ButtonNameItem("닫기", 0));
                return;
            case 10:
                AnalyticsEvents.trackUserEvent(signUpActivity, app.screen.SignUpStep.SignUpGender, SubmitKind.Click, new ButtonNameItem("닫기", 0));
                return;
            case 13:
                AnalyticsEvents.trackUserEvent(signUpActivity, app.screen.SignUpStep.SignUpPassword, SubmitKind.Click, new ButtonNameItem("닫기", 0));
                return;
            default:
                AnalyticsEvents.trackUserEvent(signUpActivity, app.screen.SignUpStep.SignUpVerificationCode, SubmitKind.Click, new ButtonNameItem("닫기", 0));
                return;
        }
    }

    public final void trackSkipClick(Context context) {
        // Only step 3 logs a Click on the birthday screen; every other id logs a Submit on the
        // gender screen.
        switch (this.step) {
            case 3:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpBirthday, SubmitKind.Click, new ButtonNameItem("이_단계_건너뛰기", 0));
                return;
            default:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpGender, SubmitKind.Submit, new ButtonNameItem("이_단계_건너뛰기", 0));
                return;
        }
    }

    public final Intent createIntent(Context context) {
        if (this.step == 0) {
            return new Intent(context, SignUpActivity.class);
        }
        return new Intent(context, CustomerSupportActivity.class);
    }

    public final void trackNextClick(Context context) {
        // Button names carry an n/5 label. Step 7 logs the terms-of-service screen with 1/5, and
        // the default branch logs the verification-code screen with 2/5.
        switch (this.step) {
            case 3:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpBirthday, SubmitKind.Click, new ButtonNameItem("다음(4/5)", 0));
                return;
            case 7:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.TermsOfServiceAgreement, SubmitKind.Click, new ButtonNameItem("다음(1/5)", 0));
                return;
            case 10:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpGender, SubmitKind.Click, new ButtonNameItem("다음(5/5)", 0));
                return;
            case 13:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpPassword, SubmitKind.Click, new ButtonNameItem("다음(3/5)", 0));
                return;
            default:
                AnalyticsEvents.trackUserEvent(context, app.screen.SignUpStep.SignUpVerificationCode, SubmitKind.Click, new ButtonNameItem("다음(2/5)", 0));
                return;
        }
    }
}
