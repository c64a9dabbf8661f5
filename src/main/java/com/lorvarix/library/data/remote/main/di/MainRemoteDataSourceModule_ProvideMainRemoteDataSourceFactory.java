package com.lorvarix.library.data.remote.main.di;

import app.di7.Intrinsics;
import factory.Factory;
import inject.Provider2;
import com.lorvarix.library.data.remote.main.DefaultMainRemoteDataSource;
import com.lorvarix.library.data.remote.main.MainRemoteApi;

/**
 * Produces a new DefaultMainRemoteDataSource around the MainRemoteApi from apiProvider on every
 * get() call.
 */
public final class MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory implements Factory {
    private final Provider2 apiProvider;
    private final MainRemoteDataSourceModule module;

    public MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(MainRemoteDataSourceModule module,
            Provider2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MainRemoteDataSourceModule mainRemoteDataSourceModule = module;
        MainRemoteApi mainRemoteApi = (MainRemoteApi) apiProvider.get();
        mainRemoteDataSourceModule.getClass();
        // A null api from the provider fails here rather than inside the data source.
        Intrinsics.checkNotNullParameter(mainRemoteApi, "api");
        DefaultMainRemoteDataSource.Companion.getClass();
        return new DefaultMainRemoteDataSource(mainRemoteApi);
    }
}
