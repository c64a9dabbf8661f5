/*
 * Turns the ZaldaRoComicRemoteApi from its provider into a new DefaultZaldaRoComicRemoteDataSource
 * on each get() call, mirroring the series data source factories.
 */
package com.lorvarix.library.data.remote.series.recent.comic.di;

import com.lorvarix.library.data.remote.series.recent.comic.DefaultZaldaRoComicRemoteDataSource;
import com.lorvarix.library.data.remote.series.recent.comic.ZaldaRoComicRemoteApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory implements Factory {
    private final ZaldaRoComicRemoteDataSourceModule module;
    /**
     * Untyped Provider, so its result must be cast before it reaches the data source constructor.
     */
    private final Provider apiProvider;

    public ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory(ZaldaRoComicRemoteDataSourceModule module,
                                                                                                   Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException for a non-API result; null passes through.
        ZaldaRoComicRemoteApi api = (ZaldaRoComicRemoteApi) apiProvider.get();
        return new DefaultZaldaRoComicRemoteDataSource(api);
    }
}
