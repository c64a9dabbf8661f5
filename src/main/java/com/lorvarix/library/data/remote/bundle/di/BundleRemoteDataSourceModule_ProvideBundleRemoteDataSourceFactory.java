/*
 * Gives Dagger a DefaultBundleRemoteDataSource on each get() call, wrapping the BundleRemoteApi
 * its provider returns once that value has passed a null check.
 */
package com.lorvarix.library.data.remote.bundle.di;

import com.lorvarix.library.data.remote.bundle.BundleRemoteApi;
import com.lorvarix.library.data.remote.bundle.DefaultBundleRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory implements Factory {
    private final BundleRemoteDataSourceModule module;
    private final Provider apiProvider;

    public BundleRemoteDataSourceModule_ProvideBundleRemoteDataSourceFactory(BundleRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        BundleRemoteApi api = (BundleRemoteApi) this.apiProvider.get();
        // A null API throws NullPointerException with the message "api" before the data source is
        // built.
        Intrinsics.checkNotNull(api, "api");
        return new DefaultBundleRemoteDataSource(api);
    }
}
