/*
 * Supplies a DefaultGetRecentBooksComicPaging to the dependency graph. The constructor only
 * records the module and a RecentBooksComicRepository provider, and all the work, including
 * fetching the repository and the null checks, happens in get().
 */
package com.lorvarix.library.domain.book.recent.comic.di;

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository;
import com.lorvarix.library.domain.book.recent.comic.DefaultGetRecentBooksComicPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a RecentBooksComicRepository and returns a new DefaultGetRecentBooksComicPaging around it.
 */
public final class GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory implements Factory {
    private final GetRecentBooksComicPagingModule module;
    private final Provider repositoryProvider;

    public GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory(GetRecentBooksComicPagingModule getRecentBooksComicPagingModule, Provider repositoryProvider) {
        this.module = getRecentBooksComicPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory create(GetRecentBooksComicPagingModule getRecentBooksComicPagingModule, Provider repositoryProvider) {
        return new GetRecentBooksComicPagingModule_ProvideGetRecentBooksComicPagingFactory(getRecentBooksComicPagingModule, repositoryProvider);
    }

    /**
     * This factory caches nothing, so every call constructs a new use case, and whether the
     * repository is shared depends on the provider.
     */
    @Override
    public final Object get() {
        GetRecentBooksComicPagingModule getRecentBooksComicPagingModule = this.module;
        RecentBooksComicRepository repository = (RecentBooksComicRepository) this.repositoryProvider.get();
        // A null module throws NullPointerException here, after the provider call on the line
        // above has already run.
        getRecentBooksComicPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Only touches the companion object, and the repository is the sole input to the result.
        DefaultGetRecentBooksComicPaging.Companion.getClass();
        return new DefaultGetRecentBooksComicPaging(repository);
    }
}
