/*
 * Gives Dagger a DefaultClearSearchHistory built on a SearchRepository. The stored provider is
 * consulted on every get() call and its value is cast. The module and the repository are checked
 * for null in that order, and a new use case comes back each time, since the factory caches
 * nothing.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultClearSearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultClearSearchHistory around it.
 */
public final class ClearSearchHistoryModule_ProvideClearSearchHistoryFactory implements Factory {
    private final ClearSearchHistoryModule module;
    /**
     * An untyped provider; the SearchRepository type is enforced only by the cast in get().
     */
    private final Provider repositoryProvider;

    public ClearSearchHistoryModule_ProvideClearSearchHistoryFactory(ClearSearchHistoryModule clearSearchHistoryModule, Provider repositoryProvider) {
        this.module = clearSearchHistoryModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static ClearSearchHistoryModule_ProvideClearSearchHistoryFactory create(ClearSearchHistoryModule clearSearchHistoryModule, Provider repositoryProvider) {
        return new ClearSearchHistoryModule_ProvideClearSearchHistoryFactory(clearSearchHistoryModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        ClearSearchHistoryModule clearSearchHistoryModule = this.module;
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        // Serves only to throw NullPointerException if the module is null.
        clearSearchHistoryModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultClearSearchHistory.Companion.getClass();
        return new DefaultClearSearchHistory(repository);
    }
}
