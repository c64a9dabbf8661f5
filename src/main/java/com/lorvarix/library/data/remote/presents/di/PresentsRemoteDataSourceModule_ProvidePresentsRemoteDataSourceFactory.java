/*
 * Supplies the presents remote data source. get() obtains a PresentsRemoteApi, checks it, the
 * module and the data source's Companion for null, and returns a new
 * DefaultPresentsRemoteDataSource that wraps that API.
 */
package com.lorvarix.library.data.remote.presents.di;

import com.lorvarix.library.data.remote.presents.DefaultPresentsRemoteDataSource;
import com.lorvarix.library.data.remote.presents.PresentsRemoteApi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class PresentsRemoteDataSourceModule_ProvidePresentsRemoteDataSourceFactory implements Provider {
    private final Provider<PresentsRemoteApi> apiProvider;
    private final PresentsRemoteDataSourceModule module;

    public PresentsRemoteDataSourceModule_ProvidePresentsRemoteDataSourceFactory(PresentsRemoteDataSourceModule presentsRemoteDataSourceModule, Provider<PresentsRemoteApi> provider) {
        this.module = presentsRemoteDataSourceModule;
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PresentsRemoteDataSourceModule presentsRemoteDataSourceModule = this.module;
        // The API is fetched before the module check, so its construction runs even if the module
        // turns out to be null.
        PresentsRemoteApi presentsRemoteApi = this.apiProvider.get();
        Objects.requireNonNull(presentsRemoteDataSourceModule);
        Intrinsics.checkNotNullParameter(presentsRemoteApi, "api");
        Objects.requireNonNull(DefaultPresentsRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(presentsRemoteApi, "api");
        // Each call yields a separate data source instance.
        return new DefaultPresentsRemoteDataSource(presentsRemoteApi);
    }
}
