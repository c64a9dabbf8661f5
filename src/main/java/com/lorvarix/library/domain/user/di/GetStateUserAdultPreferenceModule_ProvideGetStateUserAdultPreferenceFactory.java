/*
 * Builds a DefaultGetStateUserAdultPreference over a UserRepository pulled from an injected
 * Provider, and returns a new instance on each get call.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultGetStateUserAdultPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory implements Factory {
    private final GetStateUserAdultPreferenceModule module;
    private final Provider repositoryProvider;

    public GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory(GetStateUserAdultPreferenceModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository is fetched on every call rather than stored, so the provider's own
        // scoping decides whether successive results share one repository.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultGetStateUserAdultPreference(repository);
    }
}
