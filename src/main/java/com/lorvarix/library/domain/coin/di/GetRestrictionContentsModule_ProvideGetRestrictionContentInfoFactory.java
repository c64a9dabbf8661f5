package com.lorvarix.library.domain.coin.di;

import com.lorvarix.library.data.coin.CoinRepository;
import com.lorvarix.library.domain.coin.DefaultGetRestrictionContentInfo;

import inject.Provider2;

import factory.Factory;

import util.NullChecks;

/**
 * Supplies a DefaultGetRestrictionContentInfo backed by a CoinRepository.
 */
public final class GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory implements Factory {
    private final GetRestrictionContentsModule module;
    private final Provider2 repositoryProvider;

    public GetRestrictionContentsModule_ProvideGetRestrictionContentInfoFactory(GetRestrictionContentsModule module, Provider2 repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetRestrictionContentsModule module = this.module;
        CoinRepository repository = (CoinRepository) repositoryProvider.get();
        // getClass is called only for its NullPointerException on a null module; its result is
        // discarded.
        module.getClass();
        NullChecks.checkParameterNotNull(repository, "repository");
        DefaultGetRestrictionContentInfo.Companion.getClass();
        // Returns a fresh instance on every call.
        return new DefaultGetRestrictionContentInfo(repository);
    }
}
