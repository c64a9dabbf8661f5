package com.lorvarix.library.data.remote.series.recent.comic.di;

import com.lorvarix.library.data.remote.series.recent.comic.DefaultZaldaRoComicRemoteDataSource;
import com.lorvarix.library.data.remote.series.recent.comic.ZaldaRoComicRemoteApi;
import en.a_2;
import fm.b;

/**
 * Wraps the recent-series comic API in a data source; every get() returns a new instance rather
 * than a shared one.
 */
public final class ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory implements b {
    private final ZaldaRoComicRemoteDataSourceModule module;
    private final a_2 apiProvider;

    public ZaldaRoComicRemoteDataSourceModule_ProvideZaldaRoComicRemoteDataSourceFactory(ZaldaRoComicRemoteDataSourceModule module,
                                                                                                   a_2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the provider yields another type.
        ZaldaRoComicRemoteApi api = (ZaldaRoComicRemoteApi) apiProvider.get();
        return new DefaultZaldaRoComicRemoteDataSource(api);
    }
}
