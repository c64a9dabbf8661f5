/*
 * Builds DefaultBillingRepository instances for Dagger from a remote billing source supplied by
 * the provider it is constructed with.
 */
package com.lorvarix.library.data.billing.di;

import com.lorvarix.library.data.billing.DefaultBillingRepository;
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepositoryModule_ProvideBillingRepositoryFactory implements Factory {
    private final BillingRepositoryModule module;
    private final Provider remoteProvider;

    public BillingRepositoryModule_ProvideBillingRepositoryFactory(
            BillingRepositoryModule module,
            Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider once and returns a new repository; whether the source itself
        // is shared depends on that provider.
        return new DefaultBillingRepository((BillingRemoteDataSource) remoteProvider.get());
    }
}
