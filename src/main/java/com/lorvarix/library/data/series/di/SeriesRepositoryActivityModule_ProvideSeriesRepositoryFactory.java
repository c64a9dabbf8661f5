/*
 * Supplies a series repository: each get() fetches the series cache source, then the remote
 * source, and hands them to a new DefaultSeriesRepository. It builds the same kind of object as
 * the SeriesRepositoryModule factory; the two differ only in which module instance they hold.
 */
package com.lorvarix.library.data.series.di;

import com.lorvarix.library.data.cache.series.SeriesCacheDataSource;
import com.lorvarix.library.data.remote.series.SeriesRemoteDataSource;
import com.lorvarix.library.data.series.DefaultSeriesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesRepositoryActivityModule_ProvideSeriesRepositoryFactory implements Factory {
    private final SeriesRepositoryActivityModule module;

    private final Provider cacheProvider;

    private final Provider remoteProvider;

    public SeriesRepositoryActivityModule_ProvideSeriesRepositoryFactory(SeriesRepositoryActivityModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        SeriesCacheDataSource cache = (SeriesCacheDataSource) cacheProvider.get();
        SeriesRemoteDataSource remote = (SeriesRemoteDataSource) remoteProvider.get();
        // A new repository is created on every call; nothing is reused.
        return new DefaultSeriesRepository(cache, remote);
    }
}
