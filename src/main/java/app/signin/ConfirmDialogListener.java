/*
 * Dialog click listener whose branch is chosen by the int type given at construction, one value
 * per sign-in or sign-up screen. Each branch reads that screen's REQUEST_CODE into a local and
 * returns. The clicked button index is not consulted.
 */
package app.signin;

import android.content.DialogInterface;

import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * Values 0 to 6 select a screen; any other value reaches the default branch.
     */
    public ConfirmDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                int requestCode = SignInActivity.REQUEST_CODE;
                return;
            }
            case 1: {
                int requestCode = SignUpBirthdayFragment.REQUEST_CODE;
                return;
            }
            // Types 2 and 3 both read SignUpEmailFragment.REQUEST_CODE, so they behave the same.
            case 2: {
                int requestCode = SignUpEmailFragment.REQUEST_CODE;
                return;
            }
            case 3: {
                int requestCode = SignUpEmailFragment.REQUEST_CODE;
                return;
            }
            case 4: {
                int requestCode = SignUpGenderFragment.REQUEST_CODE;
                return;
            }
            case 5: {
                int requestCode = SignUpPasswordFragment.REQUEST_CODE;
                return;
            }
            case 6: {
                int requestCode = SignUpVerificationCodeFragment.REQUEST_CODE;
                return;
            }
            default: {
                return;
            }
        }
    }
}
