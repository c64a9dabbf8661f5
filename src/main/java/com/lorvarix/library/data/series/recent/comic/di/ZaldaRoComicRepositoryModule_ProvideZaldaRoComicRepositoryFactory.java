/*
 * Supplies the recent-comic repository: each get() takes the remote data source first and the
 * cache data source second, then builds a new DefaultZaldaRoComicRepository with them in that same
 * order. Unlike the series and search factories, remote comes before cache both in the provider
 * calls and in the constructor arguments.
 */
package com.lorvarix.library.data.series.recent.comic.di;

import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicCacheDataSource;
import com.lorvarix.library.data.remote.series.recent.comic.ZaldaRoComicRemoteDataSource;
import com.lorvarix.library.data.series.recent.comic.DefaultZaldaRoComicRepository;

import app.di14.DependencyProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZaldaRoComicRepositoryModule_ProvideZaldaRoComicRepositoryFactory implements Factory {
    private final ZaldaRoComicRepositoryModule module;

    private final Provider remoteProvider;

    private final Provider cacheProvider;

    /**
     * cacheProvider arrives as a DependencyProvider but is stored in a Provider field, so
     * DependencyProvider must be assignable to Provider.
     */
    public ZaldaRoComicRepositoryModule_ProvideZaldaRoComicRepositoryFactory(ZaldaRoComicRepositoryModule module, Provider remoteProvider, DependencyProvider cacheProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        ZaldaRoComicRemoteDataSource remote = (ZaldaRoComicRemoteDataSource) remoteProvider.get();
        ZaldaRoComicCacheDataSource cache = (ZaldaRoComicCacheDataSource) cacheProvider.get();
        // Argument order is remote, then cache; keep it matched to the constructor when editing,
        // since both values are only cast, not checked against each other.
        return new DefaultZaldaRoComicRepository(remote, cache);
    }
}
