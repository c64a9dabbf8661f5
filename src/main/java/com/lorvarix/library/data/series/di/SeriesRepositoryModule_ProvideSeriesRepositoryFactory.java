/*
 * Supplies a DefaultSeriesRepository built from a series cache source and a series remote source,
 * taken from the two providers in that order on each get().
 */
package com.lorvarix.library.data.series.di;

import com.lorvarix.library.data.cache.series.SeriesCacheDataSource;
import com.lorvarix.library.data.remote.series.SeriesRemoteDataSource;
import com.lorvarix.library.data.series.DefaultSeriesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesRepositoryModule_ProvideSeriesRepositoryFactory implements Factory {
    private final SeriesRepositoryModule module;

    private final Provider cacheProvider;

    private final Provider remoteProvider;

    public SeriesRepositoryModule_ProvideSeriesRepositoryFactory(SeriesRepositoryModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast from the raw Provider type, so a mis-bound provider
        // surfaces as a ClassCastException only when get() runs.
        SeriesCacheDataSource cache = (SeriesCacheDataSource) cacheProvider.get();
        SeriesRemoteDataSource remote = (SeriesRemoteDataSource) remoteProvider.get();
        return new DefaultSeriesRepository(cache, remote);
    }
}
