/*
 * Produces a DefaultGetStateUser wired to a UserRepository obtained through the Provider handed to
 * the constructor.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetStateUser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateUserModule_ProvideGetStateUserFactory implements Factory {
    private final GetStateUserModule module;
    private final Provider repositoryProvider;

    public GetStateUserModule_ProvideGetStateUserFactory(GetStateUserModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The cast is checked at run time, so a provider yielding anything other than a
        // UserRepository makes get throw ClassCastException before any object is built.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultGetStateUser(repository);
    }
}
