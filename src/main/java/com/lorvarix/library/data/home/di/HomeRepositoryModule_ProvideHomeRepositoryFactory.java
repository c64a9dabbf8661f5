/*
 * Builds a new DefaultHomeRepository on every get() call from a cache source and a remote source
 * taken from two injected providers; the constructor only stores them. get() fetches cache before
 * remote, null-checks the module and both sources, then constructs the repository, so no instance
 * is shared between calls.
 */
package com.lorvarix.library.data.home.di;

import com.lorvarix.library.data.cache.home.HomeCacheDataSource;
import com.lorvarix.library.data.home.DefaultHomeRepository;
import com.lorvarix.library.data.remote.home.HomeRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRepositoryModule_ProvideHomeRepositoryFactory implements Factory {
    private final HomeRepositoryModule module;
    private final Provider cacheProvider;
    private final Provider remoteProvider;

    public HomeRepositoryModule_ProvideHomeRepositoryFactory(HomeRepositoryModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        HomeRepositoryModule module = this.module;
        HomeCacheDataSource cache = (HomeCacheDataSource) this.cacheProvider.get();
        HomeRemoteDataSource remote = (HomeRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        // A null cache or remote throws NullPointerException naming "cache" or "remote" before the
        // repository is built.
        Intrinsics.checkNotNull(cache, "cache");
        Intrinsics.checkNotNull(remote, "remote");

        DefaultHomeRepository.Companion.getClass();
        return new DefaultHomeRepository(cache, remote);
    }
}
