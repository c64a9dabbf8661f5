/*
 * Text watcher for the sign-in form that feeds the view model's input streams. On each text change
 * it emits the changed text as the email, then the password field's current text as the password.
 * Both streams therefore receive a value per change.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvarix.ui.signin.SignInActivity;

import app.databinding.DetailBinding2;

public final class SignInTextWatcher implements TextWatcher {
    public final SignInActivity activity;

    public SignInTextWatcher(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    /**
     * The before and after callbacks are empty; all work happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String email;
        String passwordText;
        SignInActivity signInActivity = this.activity;
        SocialAccountViewModel socialAccountViewModel = signInActivity.getSocialAccountViewModel();
        String password = "";
        // A null sequence or string becomes empty text, so the email stream never receives null.
        if (charSequence == null || (email = charSequence.toString()) == null) {
            email = "";
        }
        socialAccountViewModel.getEmailInputListener().onNext(email);
        DetailBinding2 detailBinding2 = signInActivity.binding;
        // With no binding, no password field or no text, the empty default is emitted instead.
        if (detailBinding2 != null) {
            AppCompatEditText appCompatEditText = detailBinding2.passwordInput;
            if (appCompatEditText != null) {
                Editable text = appCompatEditText.getText();
                if (text != null && (passwordText = text.toString()) != null) {
                    password = passwordText;
                }
            }
        }
        socialAccountViewModel.getPasswordInputListener().onNext(password);
    }
}
