/*
 * Mirrors sign-in form input into the view model on every text change. Each change publishes the
 * current email field text to the email listener and the changed text to the password listener, so
 * both values go out together. The before and after callbacks do nothing.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.DetailBinding2;
import com.lorvarix.ui.signin.SignInActivity;

public final class InputTextWatcher implements TextWatcher {
    public final SignInActivity activity;

    public InputTextWatcher(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence emailText;
        SocialAccountViewModel socialAccountViewModel = this.activity.getSocialAccountViewModel();
        DetailBinding2 binding = this.activity.binding;
        // When the binding is null or has no email input, the email value falls back to an empty
        // string.
        AppCompatEditText emailInput = binding != null ? binding.emailInput : null;
        CharSequence passwordText = "";
        if (emailInput != null) {
            Editable text = emailInput.getText();
            emailText = "";
            if (text != null) {
                emailText = text;
            }
        } else {
            emailText = passwordText;
        }
        // Sends on every keystroke, even when only the password changed.
        socialAccountViewModel.getEmailInputListener().onNext(emailText.toString());
        // A null changed text is sent as an empty password string.
        if (charSequence != null) {
            passwordText = charSequence;
        }
        socialAccountViewModel.getPasswordInputListener().onNext(passwordText.toString());
    }
}
