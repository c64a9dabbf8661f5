/*
 * Creates DefaultSyncUser objects, each backed by the UserRepository that the Provider passed to
 * the constructor supplies when get is called.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSyncUser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SyncUserModule_ProvideSyncUserFactory implements Factory {
    private final SyncUserModule module;
    private final Provider repositoryProvider;

    public SyncUserModule_ProvideSyncUserFactory(SyncUserModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Fetching the repository here rather than in the constructor delays its resolution until
        // the first sync use case is requested.
        UserRepository repository = (UserRepository) repositoryProvider.get();
        return new DefaultSyncUser(repository);
    }
}
