/*
 * Hands out DefaultSetUserLocale objects, each constructed around a UserRepository resolved from
 * the Provider captured at construction time.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUserLocale;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetUserLocaleModule_ProvideSetUserLocaleFactory implements Factory {
    private final SetUserLocaleModule module;
    private final Provider repositoryProvider;

    /**
     * The arguments are stored untouched, and the repository is resolved only when get runs, not
     * when the factory is built.
     */
    public SetUserLocaleModule_ProvideSetUserLocaleFactory(SetUserLocaleModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultSetUserLocale(repository);
    }
}
