/*
 * Supplies a DefaultGetRestrictionContents built on the same RemovalPlannedCoinListRepository type
 * that the coin-list factory uses, taken from its provider. Each get call fetches the repository
 * again and constructs a new instance, with nothing cached here.
 */
package com.lorvarix.library.domain.removalplannedcoinlist.di;

import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository;
import com.lorvarix.library.domain.removalplannedcoinlist.DefaultGetRestrictionContents;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetRemovalPlannedCoinListModule_ProvideGetRestrictionContentsFactory implements Provider {
    private final GetRemovalPlannedCoinListModule module;
    private final Provider<RemovalPlannedCoinListRepository> repositoryProvider;

    public GetRemovalPlannedCoinListModule_ProvideGetRestrictionContentsFactory(GetRemovalPlannedCoinListModule module, Provider<RemovalPlannedCoinListRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRemovalPlannedCoinListModule module = this.module;
        // A null module or repository throws before construction; the companion below is only
        // null-checked and not otherwise used.
        RemovalPlannedCoinListRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRestrictionContents.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetRestrictionContents(repository);
    }
}
