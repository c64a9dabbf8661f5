package com.lorvarix.library.data.remote.series.di;

import com.lorvarix.library.data.remote.series.DefaultSeriesRemoteDataSource;
import com.lorvarix.library.data.remote.series.SeriesRemoteApi;
import en.a_2;
import fm.b;

/**
 * Provides a series data source over the API from apiProvider, building a new instance on every
 * call.
 */
public final class SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory implements b {
    private final SeriesRemoteDataSourceModule module;
    private final a_2 apiProvider;

    public SeriesRemoteDataSourceModule_ProvideSeriesRemoteDataSourceFactory(SeriesRemoteDataSourceModule module,
                                                                             a_2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A value from the provider that is not a SeriesRemoteApi fails this cast.
        SeriesRemoteApi api = (SeriesRemoteApi) apiProvider.get();
        return new DefaultSeriesRemoteDataSource(api);
    }
}
