/*
 * Routes edits in a text field to the screen or binding passed as target, with kind choosing how
 * target is cast and what is updated. afterTextChanged handles kinds 0, 2, 3 and any other value
 * outside 0 to 4, pushing the text into a verification-code or email view model or toggling a
 * submit button. onTextChanged handles kind 1, validating a password on the registration screen
 * and updating its error and menu, and kind 4, pushing the password to the sign-up view model. A
 * target of the wrong class for its kind throws ClassCastException on the first edit.
 */
package account.settings;

import android.text.Editable;
import android.text.TextWatcher;

import registration.AccountPasswordRegistrationView;

import app.base.ViewModelBase;
import app.databinding.InputFormBinding2;
import app.databinding.TextInputBinding2;
import verificationcode.VerificationUseCase;

import com.lorvarix.comics.R;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment;

/**
 * Text watcher shared by several screens; kind tells which screen the target belongs to.
 */
public final class FieldTextWatcher implements TextWatcher {
    /**
     * By the casts: 0 email verification screen, 1 password registration screen, 2 input form
     * binding, 3 sign-up email, 4 sign-up password, any other sign-up verification code.
     */
    public final int kind;
    /**
     * Stored untyped; each kind casts it to a different class.
     */
    public final Object target;

    public FieldTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                // Read straight from the activity field; if it was never set, the watcher throws
                // rather than dropping the text.
                VerificationUseCase viewModel = ((AccountEmailVerificationSettingsActivity) target).accountVerificationCodeViewModel;
                if (viewModel == null) {
                    li.d_2.throwUninitializedPropertyAccessException("accountVerificationCodeViewModel");
                    throw null;
                }
                // String.valueOf turns a null Editable into the four-letter text "null", not an
                // empty string.
                viewModel.updateCode(String.valueOf(s));
                return;
            case 1:
                break;
            case 2:
                InputFormBinding2 binding = (InputFormBinding2) target;
                // The length is checked, not blankness, so a single space already enables the
                // button.
                binding.submitButton.setEnabled(s != null && s.length() > 0);
                break;
            case 3:
                ((SignUpEmailFragment) target).getViewModel().updateEmail(String.valueOf(s));
                return;
            // Kind 4 does its work in onTextChanged, so nothing happens here.
            case 4:
                return;
            default:
                ((SignUpVerificationCodeFragment) target).getAccountVerificationCodeViewModel().updateCode(String.valueOf(s));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 1:
                // The view model's view field is read three times below, and each use is skipped
                // while it is null.
                ViewModelBase viewModel = ((AccountPasswordRegistrationSettingsActivity) target).getPresenter();
                String newPassword = String.valueOf(s);
                viewModel.reset();
                // Valid means not blank and accepted by isValidPassword; a valid entry clears the
                // field error, and anything else shows settings_account_password_invalid.
                if (!kotlin.text.StringsKt.isBlank(newPassword) && app.common.CommonUtils.isValidPassword(newPassword)) {
                    AccountPasswordRegistrationView view = (AccountPasswordRegistrationView) viewModel.view;
                    if (view != null) {
                        ((AccountPasswordRegistrationSettingsActivity) view).getBinding().inputLayout.setError(null);
                    }
                } else {
                    AccountPasswordRegistrationView view = (AccountPasswordRegistrationView) viewModel.view;
                    if (view != null) {
                        AccountPasswordRegistrationSettingsActivity actView2 = (AccountPasswordRegistrationSettingsActivity) view;
                        TextInputBinding2 binding2 = actView2.getBinding();
                        String passwordError = actView2.getString(R.string.settings_account_password_invalid);
                        binding2.inputLayout.setError(passwordError);
                    }
                }
                AccountPasswordRegistrationView view = (AccountPasswordRegistrationView) viewModel.view;
                if (view != null) {
                    AccountPasswordRegistrationSettingsActivity actView3 = (AccountPasswordRegistrationSettingsActivity) view;
                    CharSequence error = actView3.getBinding().inputLayout.getError();
                    // True only when no error is shown and the field holds non-blank text; e.g. an
                    // empty field fails validation, gets an error and so yields false.
                    boolean isFirstCreate = false;
                    if (error == null) {
                        Editable text = actView3.getBinding().inputEdit.getText();
                        if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                            isFirstCreate = true;
                        }
                    }
                    actView3.setFirstCreate(isFirstCreate);
                    // Asks Android to rebuild the options menu once the flag has changed.
                    actView3.invalidateOptionsMenu();
                }
                return;
            // Kind 4 updates the password on every change event, while afterTextChanged returns
            // early for it.
            case 4:
                ((SignUpPasswordFragment) target).getPasswordViewModel().updatePassword(String.valueOf(s));
                return;
            default:
                return;
        }
    }
}
