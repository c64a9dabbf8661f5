/*
 * Builds DefaultSyncUserAdultPreference objects for the SyncUserAdultPreferenceModule binding and
 * gives each one the UserRepository that the stored Provider returns.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSyncUserAdultPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory implements Factory {
    private final SyncUserAdultPreferenceModule module;
    private final Provider repositoryProvider;

    public SyncUserAdultPreferenceModule_ProvideSyncUserAdultPreferenceFactory(SyncUserAdultPreferenceModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        UserRepository repository = (UserRepository) repositoryProvider.get();
        // Every get call yields a separate instance, and the factory keeps no cache, so a caller
        // that needs one shared object has to hold on to the first result.
        return new DefaultSyncUserAdultPreference(repository);
    }
}
