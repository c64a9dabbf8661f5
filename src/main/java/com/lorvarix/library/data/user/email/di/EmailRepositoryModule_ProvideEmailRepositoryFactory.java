/*
 * Supplies a DefaultEmailRepository for dependency injection: each get() asks the remote provider
 * for an EmailRemoteDataSource and wraps it in a new repository.
 */
package com.lorvarix.library.data.user.email.di;

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource;
import com.lorvarix.library.data.user.email.DefaultEmailRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class EmailRepositoryModule_ProvideEmailRepositoryFactory implements Factory {
    private final EmailRepositoryModule module;
    private final Provider remoteProvider;

    public EmailRepositoryModule_ProvideEmailRepositoryFactory(EmailRepositoryModule emailRepositoryModule, Provider remoteProvider) {
        this.module = emailRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        EmailRepositoryModule emailRepositoryModule = this.module;
        EmailRemoteDataSource emailRemoteDataSource = (EmailRemoteDataSource) this.remoteProvider.get();
        // Calling getClass() dereferences the module, so a null module fails with
        // NullPointerException, but only after the provider has already been called.
        emailRepositoryModule.getClass();
        d_2.checkNotNullParameter(emailRemoteDataSource, "remote");
        DefaultEmailRepository.Companion.getClass();
        // No instance is cached here; each call returns a new repository.
        return new DefaultEmailRepository(emailRemoteDataSource);
    }
}
