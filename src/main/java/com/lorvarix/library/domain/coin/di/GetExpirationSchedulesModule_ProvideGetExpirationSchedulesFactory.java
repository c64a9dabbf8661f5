/*
 * Produces DefaultGetExpirationSchedules for injection: get() reads a CoinRepository from the
 * provider, checks the module and that repository for null, and constructs a new use case on each
 * call.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetExpirationSchedules;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory implements Factory {
    private final GetExpirationSchedulesModule module;
    private final Provider repositoryProvider;

    public GetExpirationSchedulesModule_ProvideGetExpirationSchedulesFactory(GetExpirationSchedulesModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetExpirationSchedulesModule module = this.module;
        // The cast throws ClassCastException if the untyped provider yields something other than a
        // CoinRepository.
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetExpirationSchedules.Companion.getClass();
        return new DefaultGetExpirationSchedules(repository);
    }
}
