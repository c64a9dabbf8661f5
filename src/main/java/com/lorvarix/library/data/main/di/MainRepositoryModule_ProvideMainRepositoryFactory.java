package com.lorvarix.library.data.main.di;

import com.lorvarix.library.data.cache.main.MainCacheDataSource;
import com.lorvarix.library.data.main.DefaultMainRepository;
import com.lorvarix.library.data.remote.main.MainRemoteDataSource;

import provider.Provider2;

import factory.Factory;

import checks.ParameterChecks;

/**
 * Builds a DefaultMainRepository from the cache and remote data sources supplied by its providers.
 */
public final class MainRepositoryModule_ProvideMainRepositoryFactory implements Factory {
    private final MainRepositoryModule module;
    private final Provider2 cacheProvider;
    private final Provider2 remoteProvider;

    public MainRepositoryModule_ProvideMainRepositoryFactory(MainRepositoryModule module, Provider2 cacheProvider, Provider2 remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Both providers are queried before either result is checked, so both run even if the first
     * yields null.
     */
    @Override
    public final Object get() {
        MainRepositoryModule module = this.module;
        MainCacheDataSource cache = (MainCacheDataSource) this.cacheProvider.get();
        MainRemoteDataSource remote = (MainRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        ParameterChecks.checkNotNull(cache, "cache");
        ParameterChecks.checkNotNull(remote, "remote");

        DefaultMainRepository.Companion.getClass();
        return new DefaultMainRepository(cache, remote);
    }
}
