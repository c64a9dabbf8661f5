/*
 * Dagger factory that turns a BillingRepository provider into the coin product groups use case.
 * The module and the provider are stored once. Each get() asks the provider again, so whether
 * calls share one repository depends on that provider.
 */
package com.lorvarix.library.domain.billing.di;

import com.lorvarix.library.data.billing.BillingRepository;
import com.lorvarix.library.domain.billing.DefaultGetCoinProductGroups;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a BillingRepository and returns a new DefaultGetCoinProductGroups around it.
 */
public final class GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory implements Factory {
    private final GetCoinProductGroupsActivityModule module;
    /**
     * A raw Provider, so its result is cast to BillingRepository inside get().
     */
    private final Provider repositoryProvider;

    public GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory(GetCoinProductGroupsActivityModule getCoinProductGroupsActivityModule, Provider repositoryProvider) {
        this.module = getCoinProductGroupsActivityModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory create(GetCoinProductGroupsActivityModule getCoinProductGroupsActivityModule, Provider repositoryProvider) {
        return new GetCoinProductGroupsActivityModule_ProvideGetCoinProductGroupsFactory(getCoinProductGroupsActivityModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetCoinProductGroupsActivityModule getCoinProductGroupsActivityModule = this.module;
        // If the provider yields a value that is not a BillingRepository, the cast fails with
        // ClassCastException.
        BillingRepository repository = (BillingRepository) this.repositoryProvider.get();
        getCoinProductGroupsActivityModule.getClass();
        // A null repository throws here, so no use case is ever built around null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCoinProductGroups.Companion.getClass();
        return new DefaultGetCoinProductGroups(repository);
    }
}
