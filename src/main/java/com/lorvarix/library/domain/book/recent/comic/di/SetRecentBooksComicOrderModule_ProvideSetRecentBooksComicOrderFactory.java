/*
 * Supplies a DefaultSetRecentBooksComicOrder to the dependency graph: get() fetches a
 * RecentBooksComicRepository from the stored provider, null-checks the module and the repository,
 * and builds the use case around that repository.
 */
package com.lorvarix.library.domain.book.recent.comic.di;

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository;
import com.lorvarix.library.domain.book.recent.comic.DefaultSetRecentBooksComicOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentBooksComicRepository and returns a new DefaultSetRecentBooksComicOrder around it.
 */
public final class SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory implements Factory {
    private final SetRecentBooksComicOrderModule module;
    /**
     * The Provider is raw and get() casts its value, so a binding of the wrong type fails only at
     * that cast.
     */
    private final Provider repositoryProvider;

    /**
     * Performs no checks, so a null argument is reported only on the first get() call.
     */
    public SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory(SetRecentBooksComicOrderModule setRecentBooksComicOrderModule, Provider repositoryProvider) {
        this.module = setRecentBooksComicOrderModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory create(SetRecentBooksComicOrderModule setRecentBooksComicOrderModule, Provider repositoryProvider) {
        return new SetRecentBooksComicOrderModule_ProvideSetRecentBooksComicOrderFactory(setRecentBooksComicOrderModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        SetRecentBooksComicOrderModule setRecentBooksComicOrderModule = this.module;
        RecentBooksComicRepository repository = (RecentBooksComicRepository) this.repositoryProvider.get();
        setRecentBooksComicOrderModule.getClass();
        // A null repository ends the call here with an exception naming the repository parameter,
        // before any use case exists.
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultSetRecentBooksComicOrder.Companion.getClass();
        return new DefaultSetRecentBooksComicOrder(repository);
    }
}
