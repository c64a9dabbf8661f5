/*
 * Produces a new DefaultBookmarkTimeRepository on each get() call, built on the bookmark time
 * cache data source taken from the injected provider. The module is checked for null but plays no
 * other part, so the repository depends only on the cache it receives.
 */
package com.lorvarix.library.data.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataSource;
import com.lorvarix.library.data.comic.bookmark.DefaultBookmarkTimeRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class BookmarkTimeRepositoryModule_ProvideBookmarkTimeRepositoryFactory implements Factory {
    private final Provider cacheProvider;
    private final BookmarkTimeRepositoryModule module;

    public BookmarkTimeRepositoryModule_ProvideBookmarkTimeRepositoryFactory(BookmarkTimeRepositoryModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        BookmarkTimeRepositoryModule bookmarkTimeRepositoryModule = this.module;
        BookmarkTimeCacheDataSource cache = (BookmarkTimeCacheDataSource) this.cacheProvider.get();
        Objects.requireNonNull(bookmarkTimeRepositoryModule);
        Intrinsics.checkNotNullParameter(cache, "cache");
        DefaultBookmarkTimeRepository.Companion companion = DefaultBookmarkTimeRepository.Companion;
        companion.getClass();
        // The repository is returned as Object for callers to cast, and a new one is made even
        // when the provider hands back the same cache.
        return new DefaultBookmarkTimeRepository(cache);
    }
}
