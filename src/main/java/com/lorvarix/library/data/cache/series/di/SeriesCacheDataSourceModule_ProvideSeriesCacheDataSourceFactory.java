/*
 * Supplies a series cache data source to Dagger: get() pulls the series DAO from daoProvider and
 * wraps it in a DefaultSeriesCacheDataSource.
 */
package com.lorvarix.library.data.cache.series.di;

import com.lorvarix.library.data.cache.series.DefaultSeriesCacheDataSource;
import com.lorvarix.library.data.cache.series.SeriesCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesCacheDataSourceModule_ProvideSeriesCacheDataSourceFactory implements Factory {
    private final SeriesCacheDataSourceModule module;

    private final Provider daoProvider;

    public SeriesCacheDataSourceModule_ProvideSeriesCacheDataSourceFactory(SeriesCacheDataSourceModule module, Provider daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        SeriesCacheDataAccessObject dao = (SeriesCacheDataAccessObject) daoProvider.get();
        // Each call creates a new data source around whatever DAO the provider returns at that
        // moment.
        return new DefaultSeriesCacheDataSource(dao);
    }
}
