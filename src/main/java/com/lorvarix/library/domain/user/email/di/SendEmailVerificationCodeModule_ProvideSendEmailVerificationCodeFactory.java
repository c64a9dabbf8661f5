/*
 * Supplies DefaultSendEmailVerificationCode objects built on an EmailRepository, which the
 * injected Provider resolves each time get is called.
 */
package com.lorvarix.library.domain.user.email.di;

import com.lorvarix.library.data.user.email.EmailRepository;
import com.lorvarix.library.domain.user.email.DefaultSendEmailVerificationCode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory implements Factory {
    private final SendEmailVerificationCodeModule module;
    private final Provider repositoryProvider;

    public SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory(SendEmailVerificationCodeModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Unlike the user factories above, this Provider must return an EmailRepository, and a
        // provider of another type makes the cast throw ClassCastException.
        EmailRepository repository = (EmailRepository) repositoryProvider.get();
        return new DefaultSendEmailVerificationCode(repository);
    }
}
