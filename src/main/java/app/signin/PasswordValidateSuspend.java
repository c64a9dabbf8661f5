/*
 * Runs as a coroutine body on sign-in submit. It checks the email field and then the password
 * field, and starts a login through DispatchLambda only when both checks pass. When the password
 * field's IME action is send, it skips the checks. invoke makes a fresh instance through create
 * and runs invokeSuspend at once, always returning Unit.
 */
package app.signin;

import android.text.Editable;
import android.widget.EditText;

import app.actions.DispatchLambda;
import app.analytics2.AppHelpers;
import app.databinding.DetailBinding2;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;
import com.lorvarix.ui.signin.SignInActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PasswordValidateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public PasswordValidateSuspend(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PasswordValidateSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PasswordValidateSuspend passwordValidateSuspend = (PasswordValidateSuspend) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        passwordValidateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SignInActivity signInActivity = this.activity;
        DetailBinding2 binding = signInActivity.binding;
        // Starts true, so the send-action path keeps it true and goes straight to login.
        boolean valid = true;
        TextInputLayout passwordLayout;
        EditText passwordInput;
        // IME action 4 is EditorInfo.IME_ACTION_SEND; in that case the field checks are skipped
        boolean sendAction = binding != null && (passwordLayout = binding.passwordLayout) != null
                && (passwordInput = passwordLayout.getEditText()) != null && passwordInput.getImeActionId() == 4;
        if (!sendAction) {
            DetailBinding2 emailBinding = signInActivity.binding;
            // The email check runs first; if it fails, the password field is never checked and
            // valid becomes false.
            if (AppHelpers.validateEmailField(emailBinding != null ? emailBinding.emailLayout : null)) {
                DetailBinding2 passwordBinding = signInActivity.binding;
                TextInputLayout layout = passwordBinding != null ? passwordBinding.passwordLayout : null;
                boolean passwordValid;
                // A missing password layout counts as invalid.
                if (layout != null) {
                    // Clears any earlier message, so a corrected password no longer shows a stale
                    // error.
                    layout.setError(null);
                    passwordValid = true;
                    EditText editText = layout.getEditText();
                    Editable text = editText != null ? editText.getText() : null;
                    // When the field or its text is null, no rule applies and the password counts
                    // as valid.
                    if (text != null) {
                        String password = text.toString();
                        // Accepted lengths are 6 to 255 UTF-16 chars inclusive; for example, ""
                        // gets the empty error, "abc" (3) gets the invalid error, and 300 chars
                        // also gets the invalid error.
                        if (password.length() == 0) {
                            layout.setError(layout.getContext().getString(R.string.password_validation_error_empty));
                            passwordValid = false;
                        } else if (password.length() < 6) {
                            layout.setError(layout.getContext().getString(R.string.password_validation_error_invalid));
                            passwordValid = false;
                        } else if (password.length() > 255) {
                            layout.setError(layout.getContext().getString(R.string.password_validation_error_invalid));
                            passwordValid = false;
                        }
                    }
                    if (!passwordValid) {
                        // Moves focus to the failing password field so the user sees the error.
                        layout.requestFocus();
                    }
                } else {
                    passwordValid = false;
                }
                if (!passwordValid) {
                    valid = false;
                }
            } else {
                valid = false;
            }
        }
        // Fetched whether or not the checks pass, but used only when they pass.
        SocialAccountViewModel socialAccountViewModel = signInActivity.getSocialAccountViewModel();
        if (valid) {
            // The login lambda receives the activity and its view model.
            signInActivity.launchSocialLogin(new DispatchLambda(25, signInActivity, socialAccountViewModel));
        }
        return Unit.INSTANCE;
    }
}
