/*
 * Wraps the MainRemoteApi obtained from the injected provider in a new DefaultMainRemoteDataSource
 * each time get() is called. Before that, it calls getClass() on the module and passes the api to
 * Intrinsics.checkNotNullParameter.
 */
package com.lorvarix.library.data.remote.main.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.main.DefaultMainRemoteDataSource;
import com.lorvarix.library.data.remote.main.MainRemoteApi;

public final class MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory implements Factory {
    private final Provider apiProvider;
    private final MainRemoteDataSourceModule module;

    public MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory(MainRemoteDataSourceModule module,
            Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MainRemoteDataSourceModule mainRemoteDataSourceModule = module;
        // The cast is unchecked: a provider yielding another type throws ClassCastException here.
        MainRemoteApi mainRemoteApi = (MainRemoteApi) apiProvider.get();
        // getClass() serves only to throw NullPointerException if module is null.
        mainRemoteDataSourceModule.getClass();
        Intrinsics.checkNotNullParameter(mainRemoteApi, "api");
        DefaultMainRemoteDataSource.Companion.getClass();
        return new DefaultMainRemoteDataSource(mainRemoteApi);
    }
}
