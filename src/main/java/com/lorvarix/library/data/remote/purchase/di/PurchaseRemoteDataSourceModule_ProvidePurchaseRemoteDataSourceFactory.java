/*
 * Supplies the purchase remote data source: get() takes a PurchaseRemoteApi from the injected
 * provider and wraps it in a new DefaultPurchaseRemoteDataSource, so the data-source layer sits on
 * whatever API that provider yields.
 */
package com.lorvarix.library.data.remote.purchase.di;

import com.lorvarix.library.data.remote.purchase.DefaultPurchaseRemoteDataSource;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory implements Factory {
    private final PurchaseRemoteDataSourceModule module;

    private final Provider apiProvider;

    public PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(
            PurchaseRemoteDataSourceModule module,
            Provider apiProvider
    ) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The provider is read on every call, and a value of another type fails this cast with
        // ClassCastException.
        PurchaseRemoteApi api = (PurchaseRemoteApi) apiProvider.get();
        return new DefaultPurchaseRemoteDataSource(api);
    }
}
