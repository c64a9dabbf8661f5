package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinUsageInfo;

import inject.Provider2;

import factory.Factory;

import util.NullChecks;

/**
 * Supplies a DefaultGetCoinUsageInfo built on the same CoinRepository type as the other coin
 * factories.
 */
public final class GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory implements Factory {
    private final GetCoinUsageInfoModule module;
    private final Provider2 repositoryProvider;

    public GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory(GetCoinUsageInfoModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetCoinUsageInfoModule module = this.module;
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        module.getClass();
        // Runs before construction, so the constructor only sees a repository that passed this
        // check.
        NullChecks.checkParameterNotNull(repository, "repository");
        DefaultGetCoinUsageInfo.Companion.getClass();
        return new DefaultGetCoinUsageInfo(repository);
    }
}
