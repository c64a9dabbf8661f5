/*
 * Supplies a DefaultGetRemovalPlannedCoinList built on the RemovalPlannedCoinListRepository its
 * provider returns. The restriction-contents factory in this package takes the same module and
 * repository type but builds a different object. Each get call fetches the repository again and
 * constructs a new instance.
 */
package com.lorvarix.library.domain.removalplannedcoinlist.di;

import com.lorvarix.library.data.removalplannedcoinlist.RemovalPlannedCoinListRepository;
import com.lorvarix.library.domain.removalplannedcoinlist.DefaultGetRemovalPlannedCoinList;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GetRemovalPlannedCoinListModule_ProvideGetRemovalPlannedCoinListFactory implements Provider {
    private final GetRemovalPlannedCoinListModule module;
    private final Provider<RemovalPlannedCoinListRepository> repositoryProvider;

    public GetRemovalPlannedCoinListModule_ProvideGetRemovalPlannedCoinListFactory(GetRemovalPlannedCoinListModule module, Provider<RemovalPlannedCoinListRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        GetRemovalPlannedCoinListModule module = this.module;
        // The repository is fetched first and checked afterwards, so a null from the provider
        // throws instead of reaching the constructor.
        RemovalPlannedCoinListRepository repository = this.repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Objects.requireNonNull(DefaultGetRemovalPlannedCoinList.Companion);
        Intrinsics.checkNotNullParameter(repository, "repository");
        return new DefaultGetRemovalPlannedCoinList(repository);
    }
}
