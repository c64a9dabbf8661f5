/*
 * RxJava Action bound to an AccountEmailSettingsViewModel. Kinds 0 and 1 call stop on the attached
 * view, cast to the email verification activity, and any other kind sets the view model's
 * dismissed flag to true.
 */
package account.settings;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

public final class VerificationRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final AccountEmailSettingsViewModel owner;

    public VerificationRunnable(AccountEmailSettingsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            // With no view attached, the null cast succeeds and calling stop throws
            // NullPointerException; a view of another class throws ClassCastException.
            case 0:
                AccountEmailSettingsViewModel owner0 = owner;
                li.d_2.checkNotNullParameter(owner0, "this$0");
                ((AccountEmailVerificationSettingsActivity) (AccountEmailSettingsView) owner0.getView()).stop();
                return;
            case 1:
                AccountEmailSettingsViewModel owner1 = owner;
                li.d_2.checkNotNullParameter(owner1, "this$0");
                ((AccountEmailVerificationSettingsActivity) (AccountEmailSettingsView) owner1.getView()).stop();
                return;
            default:
                AccountEmailSettingsViewModel owner2 = owner;
                li.d_2.checkNotNullParameter(owner2, "this$0");
                owner2.dismissed = true;
                return;
        }
    }
}
