package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUser;

import en.a_2;

import fm.b;

public final class SetUserModule_ProvideSetUserFactory implements b {
    private SetUserModule module;
    private a_2 repositoryProvider;

    @Override
    public final Object get() {
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultSetUser(repository);
    }
}
