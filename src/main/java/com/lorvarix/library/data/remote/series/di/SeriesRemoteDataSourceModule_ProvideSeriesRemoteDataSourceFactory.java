/*
 * Wraps the SeriesRemoteApi returned by its provider in a new DefaultSeriesRemoteDataSource each
 * time get() runs; the body matches the activity-module variant.
 */
package com.lorvarix.library.data.remote.series.di;

import com.lorvarix.library.data.remote.series.DefaultSeriesRemoteDataSource;
import com.lorvarix.library.data.remote.series.SeriesRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory implements Factory {
    private final SeriesRemoteDataSourceModule module;
    private final Provider apiProvider;

    public SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory(SeriesRemoteDataSourceModule module,
                                                                             Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A provider returning another type throws ClassCastException here; a null result passes
        // the cast and reaches the constructor unchecked.
        SeriesRemoteApi api = (SeriesRemoteApi) apiProvider.get();
        return new DefaultSeriesRemoteDataSource(api);
    }
}
