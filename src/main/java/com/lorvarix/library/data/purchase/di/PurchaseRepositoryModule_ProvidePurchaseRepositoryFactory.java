/*
 * Yields a new DefaultPurchaseRepository on each get() call, constructed around the remote data
 * source that the stored provider returns; the constructor just keeps the module and provider for
 * later.
 */
package com.lorvarix.library.data.purchase.di;

import com.lorvarix.library.data.purchase.DefaultPurchaseRepository;
import com.lorvarix.library.data.remote.purchase.PurchaseRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory implements Factory {
    private final PurchaseRepositoryModule module;
    private final Provider remoteProvider;

    public PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(PurchaseRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        PurchaseRepositoryModule module = this.module;
        PurchaseRemoteDataSource remote = (PurchaseRemoteDataSource) this.remoteProvider.get();

        // Dereferencing the module before checking remote means a null module is reported ahead of
        // a null remote.
        module.getClass();
        Intrinsics.checkNotNull(remote, "remote");

        DefaultPurchaseRepository.Companion.getClass();
        return new DefaultPurchaseRepository(remote);
    }
}
