package com.lorvarix.library.data.home.di;

import com.lorvarix.library.data.cache.home.HomeCacheDataSource;
import com.lorvarix.library.data.home.DefaultHomeRepository;
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource;

import provider.Provider2;

import factory.Factory;

import checks.ParameterChecks;

/**
 * Builds a DefaultHomeRepository from the cache and remote data sources supplied by its two
 * providers.
 */
public final class HomeRepositoryModule_ProvideHomeRepositoryFactory implements Factory {
    private final HomeRepositoryModule module;
    private final Provider2 cacheProvider;
    private final Provider2 remoteProvider;

    public HomeRepositoryModule_ProvideHomeRepositoryFactory(HomeRepositoryModule module, Provider2 cacheProvider, Provider2 remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    /**
     * Every call queries both providers, cache first, and returns a new repository.
     */
    @Override
    public final Object get() {
        HomeRepositoryModule module = this.module;
        HomeCacheDataSource cache = (HomeCacheDataSource) this.cacheProvider.get();
        HomeRemoteDataSource remote = (HomeRemoteDataSource) this.remoteProvider.get();

        // Throws NullPointerException here if module is null.
        module.getClass();
        ParameterChecks.checkNotNull(cache, "cache");
        ParameterChecks.checkNotNull(remote, "remote");

        DefaultHomeRepository.Companion.getClass();
        return new DefaultHomeRepository(cache, remote);
    }
}
