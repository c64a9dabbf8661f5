/*
 * Builds the email verification view model from a user session repository and a
 * SendEmailVerificationCode use case, both supplied at construction. When ViewModelProvider calls
 * create, the requested class is checked first. If BaseEmailVerificationViewModel is not
 * assignable to that class, create throws IllegalStateException; otherwise it returns a new
 * EmailVerificationViewModel.
 */
package app.email.verification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import com.lorvarix.library.domain.user.email.SendEmailVerificationCode;

public final class EmailVerificationViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository component;
    public final SendEmailVerificationCode sendEmailVerificationCode;

    public EmailVerificationViewModelFactory(UserSessionRepository userSessionRepository, SendEmailVerificationCode sendEmailVerificationCode) {
        this.component = userSessionRepository;
        this.sendEmailVerificationCode = sendEmailVerificationCode;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // For example, requesting BaseEmailVerificationViewModel or ViewModel passes, while an
        // unrelated view model class throws.
        if (!modelClass.isAssignableFrom(BaseEmailVerificationViewModel.class)) {
            throw new IllegalStateException();
        }
        return new EmailVerificationViewModel(this.component, this.sendEmailVerificationCode);
    }
}
