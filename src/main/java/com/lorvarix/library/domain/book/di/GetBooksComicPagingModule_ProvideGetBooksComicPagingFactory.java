/*
 * Supplies a DefaultGetBooksComicPaging to the dependency graph: the module and a repository
 * provider are stored once, and get() turns the provider's BookRepository into a fresh use case
 * after null checks.
 */
package com.lorvarix.library.domain.book.di;

import com.lorvarix.library.data.book.BookRepository;
import com.lorvarix.library.domain.book.DefaultGetBooksComicPaging;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a BookRepository and returns a new DefaultGetBooksComicPaging around it.
 */
public final class GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory implements Factory {
    private final GetBooksComicPagingModule module;
    /**
     * The Provider is raw, so get() has to cast its value, and anything other than a
     * BookRepository fails there with ClassCastException.
     */
    private final Provider repositoryProvider;

    public GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory(GetBooksComicPagingModule getBooksComicPagingModule, Provider repositoryProvider) {
        this.module = getBooksComicPagingModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory create(GetBooksComicPagingModule getBooksComicPagingModule, Provider repositoryProvider) {
        return new GetBooksComicPagingModule_ProvideGetBooksComicPagingFactory(getBooksComicPagingModule, repositoryProvider);
    }

    /**
     * This factory caches nothing, so each call builds a distinct use case, though the repository
     * may be shared.
     */
    @Override
    public final Object get() {
        GetBooksComicPagingModule getBooksComicPagingModule = this.module;
        BookRepository repository = (BookRepository) this.repositoryProvider.get();
        // This throws NullPointerException for a null module, but only after the provider has
        // already been asked for a repository.
        getBooksComicPagingModule.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetBooksComicPaging.Companion.getClass();
        return new DefaultGetBooksComicPaging(repository);
    }
}
