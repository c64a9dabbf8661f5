/*
 * Creates a DefaultCoinRepository backed by the CoinRemoteDataSource from the injected provider,
 * building a new repository on each get() call. The module is only null-checked and takes no part
 * in construction.
 */
package com.lorvarix.library.data.coin.di;

import com.lorvarix.library.data.coin.DefaultCoinRepository;
import com.lorvarix.library.data.remote.coin.CoinRemoteDataSource;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class CoinRepositoryModule_ProvideCoinRepositoryFactory implements Factory {
    private final CoinRepositoryModule module;
    private final Provider remoteProvider;

    public CoinRepositoryModule_ProvideCoinRepositoryFactory(CoinRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        CoinRepositoryModule coinRepositoryModule = this.module;
        CoinRemoteDataSource remote = (CoinRemoteDataSource) this.remoteProvider.get();
        Objects.requireNonNull(coinRepositoryModule);
        Intrinsics.checkNotNullParameter(remote, "remote");
        // Calling getClass() on Companion throws NullPointerException if the companion is null and
        // otherwise has no effect on the returned repository.
        DefaultCoinRepository.Companion companion = DefaultCoinRepository.Companion;
        companion.getClass();
        return new DefaultCoinRepository(remote);
    }
}
