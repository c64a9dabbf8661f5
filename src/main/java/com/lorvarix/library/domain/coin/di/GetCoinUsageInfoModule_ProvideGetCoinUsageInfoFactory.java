/*
 * Creates a DefaultGetCoinUsageInfo per get() call from a CoinRepository drawn through the
 * provider; a null module or repository fails before construction.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetCoinUsageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory implements Factory {
    private final GetCoinUsageInfoModule module;
    private final Provider repositoryProvider;

    public GetCoinUsageInfoModule_ProvideGetCoinUsageInfoFactory(GetCoinUsageInfoModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetCoinUsageInfoModule module = this.module;
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        module.getClass();
        // Throws a NullPointerException naming the "repository" parameter if the provider returned
        // null, so the use case is never built with a null repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetCoinUsageInfo.Companion.getClass();
        return new DefaultGetCoinUsageInfo(repository);
    }
}
