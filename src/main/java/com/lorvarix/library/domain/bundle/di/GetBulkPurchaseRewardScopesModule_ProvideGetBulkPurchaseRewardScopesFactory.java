/*
 * Builds a DefaultGetBulkPurchaseRewardScopes for the dependency graph: each get() call pulls a
 * BundleRepository from the stored provider, checks it and the module for null, and wraps the
 * repository in a fresh instance.
 */
package com.lorvarix.library.domain.bundle.di;

import com.lorvarix.library.data.bundle.BundleRepository;
import com.lorvarix.library.domain.bundle.DefaultGetBulkPurchaseRewardScopes;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory implements Factory {
    private final GetBulkPurchaseRewardScopesModule module;
    private final Provider repositoryProvider;

    public GetBulkPurchaseRewardScopesModule_ProvideGetBulkPurchaseRewardScopesFactory(GetBulkPurchaseRewardScopesModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBulkPurchaseRewardScopesModule module = this.module;
        // The provider is asked again on every call, so whether the repository is shared depends
        // on that provider's scoping.
        BundleRepository repository = (BundleRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetBulkPurchaseRewardScopes.Companion.getClass();
        return new DefaultGetBulkPurchaseRewardScopes(repository);
    }
}
