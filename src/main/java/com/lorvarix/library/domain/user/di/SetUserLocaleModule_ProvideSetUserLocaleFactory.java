package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUserLocale;

import en.a_2;

import fm.b;

public final class SetUserLocaleModule_ProvideSetUserLocaleFactory implements b {
    private final SetUserLocaleModule module;
    private final a_2 repositoryProvider;

    public SetUserLocaleModule_ProvideSetUserLocaleFactory(SetUserLocaleModule module, a_2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository comes from the provider on each call rather than being captured once in
        // the constructor.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        // A new DefaultSetUserLocale is built per call.
        return new DefaultSetUserLocale(repository);
    }
}
