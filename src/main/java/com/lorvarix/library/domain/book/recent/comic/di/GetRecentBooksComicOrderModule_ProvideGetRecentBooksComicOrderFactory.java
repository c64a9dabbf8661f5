/*
 * Supplies a DefaultGetRecentBooksComicOrder to the dependency graph: get() draws a
 * RecentBooksComicRepository from the stored provider, checks the module and the repository for
 * null, and passes the repository to the new use case.
 */
package com.lorvarix.library.domain.book.recent.comic.di;

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository;
import com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentBooksComicRepository and returns a new DefaultGetRecentBooksComicOrder around it.
 */
public final class GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory implements Factory {
    /**
     * Kept only for the null check in get(), and none of the module's methods are called.
     */
    private final GetRecentBooksComicOrderModule module;
    private final Provider repositoryProvider;

    public GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory(GetRecentBooksComicOrderModule getRecentBooksComicOrderModule, Provider repositoryProvider) {
        this.module = getRecentBooksComicOrderModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static shortcut for the constructor, with the same absence of argument checks.
     */
    public static GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory create(GetRecentBooksComicOrderModule getRecentBooksComicOrderModule, Provider repositoryProvider) {
        return new GetRecentBooksComicOrderModule_ProvideGetRecentBooksComicOrderFactory(getRecentBooksComicOrderModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetRecentBooksComicOrderModule getRecentBooksComicOrderModule = this.module;
        // The cast follows from the raw Provider type, and a value of another type throws
        // ClassCastException here.
        RecentBooksComicRepository repository = (RecentBooksComicRepository) this.repositoryProvider.get();
        getRecentBooksComicOrderModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetRecentBooksComicOrder.Companion.getClass();
        return new DefaultGetRecentBooksComicOrder(repository);
    }
}
