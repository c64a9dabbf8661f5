/*
 * Supplies a DefaultGetBooksHomeContents to the dependency graph. The constructor records the
 * module and a repository provider, and get() asks the provider for a BookRepository, null-checks
 * the module and the repository, then returns a new use case over it.
 */
package com.lorvarix.library.domain.book.di;

import com.lorvarix.library.data.book.BookRepository;
import com.lorvarix.library.domain.book.DefaultGetBooksHomeContents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() fetches a BookRepository and returns a new DefaultGetBooksHomeContents around it.
 */
public final class GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory implements Factory {
    private final GetBooksHomeContentsModule module;
    private final Provider repositoryProvider;

    /**
     * Stores both arguments without checking them, so a null module or repository only surfaces
     * when get() runs.
     */
    public GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(GetBooksHomeContentsModule getBooksHomeContentsModule, Provider repositoryProvider) {
        this.module = getBooksHomeContentsModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory create(GetBooksHomeContentsModule getBooksHomeContentsModule, Provider repositoryProvider) {
        return new GetBooksHomeContentsModule_ProvideGetBooksHomeContentsFactory(getBooksHomeContentsModule, repositoryProvider);
    }

    @Override
    public final Object get() {
        GetBooksHomeContentsModule getBooksHomeContentsModule = this.module;
        BookRepository repository = (BookRepository) this.repositoryProvider.get();
        getBooksHomeContentsModule.getClass();
        // A null repository from the provider stops here with an exception naming the repository
        // parameter, so no use case is built.
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Reads the companion only, and nothing from it reaches the result.
        DefaultGetBooksHomeContents.Companion.getClass();
        return new DefaultGetBooksHomeContents(repository);
    }
}
