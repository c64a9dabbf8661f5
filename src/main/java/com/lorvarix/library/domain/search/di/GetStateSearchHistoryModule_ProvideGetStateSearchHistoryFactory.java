/*
 * Feeds the graph DefaultGetStateSearchHistory instances. The constructor keeps the module and the
 * repository provider for later. get() runs a fixed sequence: fetch and cast the repository,
 * require a non-null module, require a non-null repository, read the companion, then build the use
 * case. Nothing from one call is kept for the next.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultGetStateSearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultGetStateSearchHistory around it.
 */
public final class GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory implements Factory {
    private final GetStateSearchHistoryModule module;
    private final Provider repositoryProvider;

    /**
     * Stores both arguments as given. Null checks on the module and on the provider's value wait
     * until get().
     */
    public GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(GetStateSearchHistoryModule getStateSearchHistoryModule, Provider repositoryProvider) {
        this.module = getStateSearchHistoryModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory create(GetStateSearchHistoryModule getStateSearchHistoryModule, Provider repositoryProvider) {
        return new GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(getStateSearchHistoryModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetStateSearchHistoryModule getStateSearchHistoryModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        // Fails only on a null module, and the provider has already been called before this point.
        getStateSearchHistoryModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateSearchHistory.Companion.getClass();
        return new DefaultGetStateSearchHistory(repository);
    }
}
