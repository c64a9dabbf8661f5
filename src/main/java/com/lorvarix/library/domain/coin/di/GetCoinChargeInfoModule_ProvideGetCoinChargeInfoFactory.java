/*
 * Supplies DefaultGetCoinChargeInfo objects: get() fetches a CoinRepository from the provider,
 * null-checks the module and the repository, then returns a new instance built on that repository.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinChargeInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory implements Factory {
    private final GetCoinChargeInfoModule module;
    private final Provider repositoryProvider;

    public GetCoinChargeInfoModule_ProvideGetCoinChargeInfoFactory(GetCoinChargeInfoModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetCoinChargeInfoModule module = this.module;
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        // Calling getClass() on the module only forces a NullPointerException when the module is
        // null; its result is discarded.
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCoinChargeInfo.Companion.getClass();
        // No instance is kept, so two get() calls give two distinct objects.
        return new DefaultGetCoinChargeInfo(repository);
    }
}
