/*
 * Creates a DefaultMainRepository on each get() call, passing it the cache and remote data sources
 * pulled from the two stored providers. Both providers are queried before any null check, cache
 * first, so a failure inside a provider surfaces before the module or sources are checked.
 */
package com.lorvarix.library.data.main.di;

import com.lorvarix.library.data.cache.main.MainCacheDataSource;
import com.lorvarix.library.data.main.DefaultMainRepository;
import com.lorvarix.library.data.remote.main.MainRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class MainRepositoryModule_ProvideMainRepositoryFactory implements Factory {
    private final MainRepositoryModule module;
    private final Provider cacheProvider;
    private final Provider remoteProvider;

    public MainRepositoryModule_ProvideMainRepositoryFactory(MainRepositoryModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        MainRepositoryModule module = this.module;
        MainCacheDataSource cache = (MainCacheDataSource) this.cacheProvider.get();
        MainRemoteDataSource remote = (MainRemoteDataSource) this.remoteProvider.get();

        // The module is only dereferenced, so a null module throws NullPointerException here and
        // nothing else of it is used.
        module.getClass();
        Intrinsics.checkNotNull(cache, "cache");
        Intrinsics.checkNotNull(remote, "remote");

        DefaultMainRepository.Companion.getClass();
        return new DefaultMainRepository(cache, remote);
    }
}
