/*
 * Supplies the app-version remote data source. Each get() pulls an AppVersionRemoteApi from the
 * API provider and wraps it in a new DefaultAppVersionRemoteDataSource, so this layer sits
 * directly on whatever the API binding yields.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory implements Factory {
    private final AppVersionRemoteDataSourceActivityModule module;
    private final Provider apiProvider;

    public AppVersionRemoteDataSourceActivityModule_ProvideAppVersionRemoteDataSourceFactory(AppVersionRemoteDataSourceActivityModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException unless the provider returns an
        // AppVersionRemoteApi.
        AppVersionRemoteApi api = (AppVersionRemoteApi) apiProvider.get();
        // A fresh data source is built per call, with no caching here.
        return new DefaultAppVersionRemoteDataSource(api);
    }
}
