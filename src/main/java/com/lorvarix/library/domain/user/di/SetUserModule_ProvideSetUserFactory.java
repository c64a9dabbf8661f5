/*
 * Produces DefaultSetUser objects for the SetUserModule binding from a UserRepository supplied by
 * the stored Provider.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetUserModule_ProvideSetUserFactory implements Factory {
    private SetUserModule module;
    private Provider repositoryProvider;

    public SetUserModule_ProvideSetUserFactory(SetUserModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository is resolved on each call, so a provider that creates new repositories
        // gives every DefaultSetUser its own one.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultSetUser(repository);
    }
}
