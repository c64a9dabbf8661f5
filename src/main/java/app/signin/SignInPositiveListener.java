/*
 * Dialog button listener that calls observeAuthState on the sign-in activity when clicked; the
 * button index is ignored.
 */
package app.signin;

import android.content.DialogInterface;

import com.lorvarix.ui.signin.SignInActivity;

public final class SignInPositiveListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SignInActivity activity;

    public SignInPositiveListener(SignInActivity signInActivity, int i) {
        this.type = i;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SignInActivity signInActivity = this.activity;
        // Every value of type, whether 0, 1 or other, takes an identical branch, so the
        // constructor's int has no effect on what runs.
        switch (this.type) {
            case 0:
                SignInActivity.observeAuthState(signInActivity);
                return;
            case 1:
                SignInActivity.observeAuthState(signInActivity);
                return;
            default:
                SignInActivity.observeAuthState(signInActivity);
                return;
        }
    }
}
