/*
 * Supplies a DefaultRemovalPlannedCoinListRemoteDataSource wrapped around the
 * RemovalPlannedCoinListRemoteApi that its provider returns. Each get call resolves the API again
 * and constructs a new data source.
 */
package com.lorvarix.library.data.remote.removalplannedcoinlist.di;

import com.lorvarix.library.data.remote.removalplannedcoinlist.DefaultRemovalPlannedCoinListRemoteDataSource;
import com.lorvarix.library.data.remote.removalplannedcoinlist.RemovalPlannedCoinListRemoteApi;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RemovalPlannedCoinListRemoteDataSourceModule_ProvideRemovalPlannedCoinListRemoteDataSourceFactory implements Provider {
    private final RemovalPlannedCoinListRemoteDataSourceModule module;
    private final Provider<RemovalPlannedCoinListRemoteApi> apiProvider;

    public RemovalPlannedCoinListRemoteDataSourceModule_ProvideRemovalPlannedCoinListRemoteDataSourceFactory(RemovalPlannedCoinListRemoteDataSourceModule module, Provider<RemovalPlannedCoinListRemoteApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        RemovalPlannedCoinListRemoteDataSourceModule module = this.module;
        // The module and API are null-checked after the API is obtained; a null from the provider
        // throws rather than yielding a data source with no API.
        RemovalPlannedCoinListRemoteApi api = this.apiProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(api, "api");
        // The companion object is only checked for null and not otherwise used; construction goes
        // straight through the constructor.
        Objects.requireNonNull(DefaultRemovalPlannedCoinListRemoteDataSource.Companion);
        Intrinsics.checkNotNullParameter(api, "api");
        return new DefaultRemovalPlannedCoinListRemoteDataSource(api);
    }
}
