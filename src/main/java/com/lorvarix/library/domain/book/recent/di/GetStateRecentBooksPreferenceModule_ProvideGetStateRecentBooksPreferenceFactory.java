/*
 * Supplies a DefaultGetStateRecentBooksPreference to the dependency graph. The module and a
 * RecentBooksRepository provider are captured at construction, and get() fetches the repository,
 * rejects a null module or repository, and returns a fresh use case over it.
 */
package com.lorvarix.library.domain.book.recent.di;

import com.lorvarix.library.data.book.recent.RecentBooksRepository;
import com.lorvarix.library.domain.book.recent.DefaultGetStateRecentBooksPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentBooksRepository and returns a new DefaultGetStateRecentBooksPreference around it.
 */
public final class GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory implements Factory {
    /**
     * Its only use is the null check in get(), and nothing is read from the module.
     */
    private final GetStateRecentBooksPreferenceModule module;
    private final Provider repositoryProvider;

    public GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule, Provider repositoryProvider) {
        this.module = getStateRecentBooksPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory create(GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule, Provider repositoryProvider) {
        return new GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(getStateRecentBooksPreferenceModule, repositoryProvider);
    }

    /**
     * Nothing is cached between calls, so each one yields a distinct instance.
     */
    @Override
    public final Object get() {
        GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule = this.module;
        RecentBooksRepository repository = (RecentBooksRepository) this.repositoryProvider.get();
        // The NullPointerException for a null module arises here, after the repository has already
        // been requested.
        getStateRecentBooksPreferenceModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetStateRecentBooksPreference.Companion.getClass();
        // The repository is the only constructor argument.
        return new DefaultGetStateRecentBooksPreference(repository);
    }
}
