/*
 * Builds DefaultGetBookmarkTime objects on demand from a BookmarkTimeRepository taken through the
 * provider, failing fast on a null module or null repository.
 */
package com.lorvarix.library.domain.comic.bookmark.di;

import com.lorvarix.library.data.comic.bookmark.BookmarkTimeRepository;
import com.lorvarix.library.domain.comic.bookmark.DefaultGetBookmarkTime;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class GetBookmarkTimeModule_ProvideGetBookmarkTimeFactory implements Factory {
    private final GetBookmarkTimeModule module;
    /**
     * Kept as a Provider rather than a repository, so the lookup is deferred until get() and
     * repeated on every call.
     */
    private final Provider repositoryProvider;

    public GetBookmarkTimeModule_ProvideGetBookmarkTimeFactory(GetBookmarkTimeModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GetBookmarkTimeModule module = this.module;
        BookmarkTimeRepository repository = (BookmarkTimeRepository) repositoryProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(repository, "repository");
        DefaultGetBookmarkTime.Companion.getClass();
        // Returns a new instance each time.
        return new DefaultGetBookmarkTime(repository);
    }
}
