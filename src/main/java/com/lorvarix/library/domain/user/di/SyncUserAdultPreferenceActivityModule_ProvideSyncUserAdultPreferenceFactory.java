/*
 * Supplies DefaultSyncUserAdultPreference objects for the SyncUserAdultPreferenceActivityModule
 * binding and resolves the UserRepository they need from an injected Provider at call time.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory implements Factory {
    private final SyncUserAdultPreferenceActivityModule module;
    private final Provider repositoryProvider;

    public SyncUserAdultPreferenceActivityModule_ProvideSyncUserAdultPreferenceFactory(SyncUserAdultPreferenceActivityModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // A null from the provider passes the cast and reaches the DefaultSyncUserAdultPreference
        // constructor, so what happens then depends on that class.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultSyncUserAdultPreference(repository);
    }
}
