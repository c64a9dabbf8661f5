/*
 * Supplies DefaultBillingRepository instances to Dagger, each wrapping a remote billing source
 * obtained from the stored provider.
 */
package com.lorvarix.library.data.billing.di;

import com.lorvarix.library.data.billing.DefaultBillingRepository;
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepositoryActivityModule_ProvideBillingRepositoryFactory implements Factory {
    private final BillingRepositoryActivityModule module;
    private final Provider remoteProvider;

    public BillingRepositoryActivityModule_ProvideBillingRepositoryFactory(
            BillingRepositoryActivityModule module,
            Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // No caching here: every get() builds a new repository, and the cast fails with
        // ClassCastException if the provider yields something other than a
        // BillingRemoteDataSource.
        return new DefaultBillingRepository((BillingRemoteDataSource) remoteProvider.get());
    }
}
