/*
 * Produces a new DefaultSetSearchHistory on each get(), built on the repository that the stored
 * provider returns. The cast and the two null checks run first, so a call that fails returns no
 * use case. Only the provider can make two use cases share a repository.
 */
package com.lorvarix.library.domain.search.di;

import com.lorvarix.library.data.search.SearchRepository;
import com.lorvarix.library.domain.search.DefaultSetSearchHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a SearchRepository and returns a new DefaultSetSearchHistory around it.
 */
public final class SetSearchHistoryModule_ProvideSetSearchHistoryFactory implements Factory {
    private final SetSearchHistoryModule module;
    private final Provider repositoryProvider;

    public SetSearchHistoryModule_ProvideSetSearchHistoryFactory(SetSearchHistoryModule setSearchHistoryModule, Provider repositoryProvider) {
        this.module = setSearchHistoryModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetSearchHistoryModule_ProvideSetSearchHistoryFactory create(SetSearchHistoryModule setSearchHistoryModule, Provider repositoryProvider) {
        return new SetSearchHistoryModule_ProvideSetSearchHistoryFactory(setSearchHistoryModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetSearchHistoryModule setSearchHistoryModule = this.module;
        // The raw provider's value is cast here. A non-SearchRepository value throws
        // ClassCastException before the module check.
        SearchRepository repository = (SearchRepository) this.repositoryProvider.get();
        setSearchHistoryModule.getClass();
        // Throws with a message naming "repository" when the provider yields null. This step comes
        // after the module check.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetSearchHistory.Companion.getClass();
        return new DefaultSetSearchHistory(repository);
    }
}
