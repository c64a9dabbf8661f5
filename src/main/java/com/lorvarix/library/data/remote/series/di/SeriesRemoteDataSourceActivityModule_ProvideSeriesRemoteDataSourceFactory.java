/*
 * Creates a DefaultSeriesRemoteDataSource around a SeriesRemoteApi obtained from the injected
 * provider, doing so anew on every get() call.
 */
package com.lorvarix.library.data.remote.series.di;

import com.lorvarix.library.data.remote.series.DefaultSeriesRemoteDataSource;
import com.lorvarix.library.data.remote.series.SeriesRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SeriesRemoteDataSourceActivityModule_ProvideSeriesRemoteDataSourceFactory implements Factory {
    private final SeriesRemoteDataSourceActivityModule module;
    /**
     * Raw Provider expected to yield a SeriesRemoteApi; anything else fails the cast in get().
     */
    private final Provider apiProvider;

    public SeriesRemoteDataSourceActivityModule_ProvideSeriesRemoteDataSourceFactory(SeriesRemoteDataSourceActivityModule module,
                                                                                     Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The API is fetched per call, so which instance is wrapped depends on the provider.
        SeriesRemoteApi api = (SeriesRemoteApi) apiProvider.get();
        return new DefaultSeriesRemoteDataSource(api);
    }
}
