/*
 * Creates DefaultSetUser instances for the SetUserActivityModule binding, each backed by a
 * UserRepository from the supplied Provider.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetUserActivityModule_ProvideSetUserFactory implements Factory {
    private final SetUserActivityModule module;
    private final Provider repositoryProvider;

    public SetUserActivityModule_ProvideSetUserFactory(SetUserActivityModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        UserRepository repository = (UserRepository) repositoryProvider.get();
        // Each get call constructs a separate DefaultSetUser, so two calls never return the same
        // object from this factory.
        return new DefaultSetUser(repository);
    }
}
