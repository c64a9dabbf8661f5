/*
 * Supplies a DefaultRemovalPlannedCoinListRepository built on the
 * RemovalPlannedCoinListRemoteDataSource that its provider returns; only a remote source is passed
 * in. Each call to get resolves the data source anew and returns a new repository.
 */
package com.lorvarix.library.data.removalplannedcoinlist.di;

import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteDataSource;
import com.lorvarix.library.data.removalplannedcoinlist.DefaultRemovalPlannedCoinListRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RemovalPlannedCoinListRepositoryModule_ProvideRemovalPlannedCoinListRepositoryFactory implements Provider {
    private final RemovalPlannedCoinListRepositoryModule module;
    private final Provider<RemovalPlannedCoinListRemoteDataSource> remoteProvider;

    public RemovalPlannedCoinListRepositoryModule_ProvideRemovalPlannedCoinListRepositoryFactory(RemovalPlannedCoinListRepositoryModule module, Provider<RemovalPlannedCoinListRemoteDataSource> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        RemovalPlannedCoinListRepositoryModule module = this.module;
        // The remote source is taken from its provider on every call, then checked; a null value
        // throws before the repository is built.
        RemovalPlannedCoinListRemoteDataSource remote = this.remoteProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(remote, "remote");
        Objects.requireNonNull(DefaultRemovalPlannedCoinListRepository.Companion);
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DefaultRemovalPlannedCoinListRepository(remote);
    }
}
