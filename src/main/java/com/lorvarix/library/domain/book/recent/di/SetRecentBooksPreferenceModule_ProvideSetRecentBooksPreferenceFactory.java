/*
 * Supplies a DefaultSetRecentBooksPreference to the dependency graph: get() asks the stored
 * provider for a RecentBooksRepository, checks the module and that repository for null, and
 * constructs the use case from the repository alone.
 */
package com.lorvarix.library.domain.book.recent.di;

import com.lorvarix.library.data.book.recent.RecentBooksRepository;
import com.lorvarix.library.domain.book.recent.DefaultSetRecentBooksPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentBooksRepository and returns a new DefaultSetRecentBooksPreference around it.
 */
public final class SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory implements Factory {
    private final SetRecentBooksPreferenceModule module;
    private final Provider repositoryProvider;

    public SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(SetRecentBooksPreferenceModule setRecentBooksPreferenceModule, Provider repositoryProvider) {
        this.module = setRecentBooksPreferenceModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The static equivalent of the constructor, adding no checks of its own.
     */
    public static SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory create(SetRecentBooksPreferenceModule setRecentBooksPreferenceModule, Provider repositoryProvider) {
        return new SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(setRecentBooksPreferenceModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetRecentBooksPreferenceModule setRecentBooksPreferenceModule = this.module;
        // The raw Provider forces this cast, and a value that is not a RecentBooksRepository
        // throws ClassCastException here.
        RecentBooksRepository repository = (RecentBooksRepository) this.repositoryProvider.get();
        setRecentBooksPreferenceModule.getClass();
        // A null repository is refused here with an exception naming the repository parameter.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Touching the companion changes nothing in the result.
        DefaultSetRecentBooksPreference.Companion.getClass();
        return new DefaultSetRecentBooksPreference(repository);
    }
}
