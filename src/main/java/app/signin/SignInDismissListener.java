/*
 * Dialog dismiss listener that resumes watching the sign-in activity's auth state through
 * observeAuthState.
 */
package app.signin;

import android.content.DialogInterface;

import com.lorvarix.ui.signin.SignInActivity;

public final class SignInDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final SignInActivity activity;

    public SignInDismissListener(SignInActivity signInActivity, int i) {
        this.type = i;
        this.activity = signInActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SignInActivity signInActivity = this.activity;
        // The type chosen at construction does not change the outcome: types 0, 1 and any other
        // value all call observeAuthState with the same activity.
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
