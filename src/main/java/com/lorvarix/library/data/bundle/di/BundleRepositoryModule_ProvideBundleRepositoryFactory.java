/*
 * Gives Dagger DefaultBundleRepository instances, each built around the BundleRemoteDataSource
 * returned by the provider held since construction.
 */
package com.lorvarix.library.data.bundle.di;

import com.lorvarix.library.data.bundle.DefaultBundleRepository;
import com.lorvarix.library.data.remote.bundle.BundleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleRepositoryModule_ProvideBundleRepositoryFactory
        implements Factory {
    private final BundleRepositoryModule module;
    private final Provider remoteProvider;

    public BundleRepositoryModule_ProvideBundleRepositoryFactory(
            BundleRepositoryModule module,
            Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // A fresh repository per call; the downcast throws ClassCastException if the provider
        // hands back another type.
        return new DefaultBundleRepository((BundleRemoteDataSource) remoteProvider.get());
    }
}
