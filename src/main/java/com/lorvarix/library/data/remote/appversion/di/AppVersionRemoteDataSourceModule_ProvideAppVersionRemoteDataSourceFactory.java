/*
 * Creates the app-version remote data source on request. get() obtains an AppVersionRemoteApi from
 * the injected provider and returns a new DefaultAppVersionRemoteDataSource built around it.
 */
package com.lorvarix.library.data.remote.appversion.di;

import com.lorvarix.library.data.remote.appversion.AppVersionRemoteApi;
import com.lorvarix.library.data.remote.appversion.DefaultAppVersionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory implements Factory {
    private Provider apiProvider;
    private AppVersionRemoteDataSourceModule module;

    public AppVersionRemoteDataSourceModule_ProvideAppVersionRemoteDataSourceFactory(AppVersionRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is read on each call, and the cast throws ClassCastException for any object
        // that is not an AppVersionRemoteApi.
        AppVersionRemoteApi api = (AppVersionRemoteApi) apiProvider.get();
        // Nothing is kept between calls, so every get() returns a distinct instance.
        return new DefaultAppVersionRemoteDataSource(api);
    }
}
