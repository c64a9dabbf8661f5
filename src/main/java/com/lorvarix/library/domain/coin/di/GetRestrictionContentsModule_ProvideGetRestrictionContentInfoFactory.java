/*
 * Hands out DefaultGetRestrictionContentInfo instances, each built in get() from a CoinRepository
 * obtained through the provider after null checks on the module and repository.
 */
package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContentInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory implements Factory {
    private final GetRestrictionContentsModule module;
    /**
     * Untyped Provider; whatever it returns is cast to CoinRepository in get(), so binding
     * anything else fails at that cast.
     */
    private final Provider repositoryProvider;

    public GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory(GetRestrictionContentsModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetRestrictionContentsModule module = this.module;
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetRestrictionContentInfo.Companion.getClass();
        // A new object per call; nothing is cached here.
        return new DefaultGetRestrictionContentInfo(repository);
    }
}
