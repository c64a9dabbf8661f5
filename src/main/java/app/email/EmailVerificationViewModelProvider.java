/*
 * Dagger factory for the email-verification view-model factory. Each get call pulls a fresh
 * UserSessionRepository and SendEmailVerificationCode from the two providers, null-checks them,
 * and returns a new EmailVerificationViewModelFactory built from them. The stored
 * EmailApplicationContext is only null-checked.
 */
package app.email;

import app.auth.UserSessionRepository;
import app.email.verification.EmailVerificationViewModelFactory;

import com.lorvarix.library.domain.user.email.SendEmailVerificationCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationViewModelProvider implements Factory {
    public final EmailApplicationContext emailContext;
    public final Provider userProvider;
    public final Provider sendEmailVerificationCodeProvider;

    public EmailVerificationViewModelProvider(EmailApplicationContext emailContext, Provider userProvider, Provider sendEmailVerificationCodeProvider) {
        this.emailContext = emailContext;
        this.userProvider = userProvider;
        this.sendEmailVerificationCodeProvider = sendEmailVerificationCodeProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository user = (UserSessionRepository) this.userProvider.get();
        SendEmailVerificationCode sendEmailVerificationCode = (SendEmailVerificationCode) this.sendEmailVerificationCodeProvider.get();
        // getClass only forces a NullPointerException if the context is null; the context takes no
        // other part in building the factory.
        this.emailContext.getClass();
        // The null checks run after both providers are called, so a provider returning null fails
        // here with the parameter name in the message.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(sendEmailVerificationCode, "sendEmailVerificationCode");
        return new EmailVerificationViewModelFactory(user, sendEmailVerificationCode);
    }
}
