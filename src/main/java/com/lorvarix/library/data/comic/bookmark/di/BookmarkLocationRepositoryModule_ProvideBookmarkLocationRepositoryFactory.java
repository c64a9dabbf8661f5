/*
 * Wraps the bookmark location cache data source in a new DefaultBookmarkLocationRepository each
 * time get() is called. The cache comes from the injected provider, so whether repositories share
 * one cache instance depends on how that provider is scoped.
 */
package com.lorvarix.library.data.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataSource;
import com.lorvarix.library.data.comic.bookmark.DefaultBookmarkLocationRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class BookmarkLocationRepositoryModule_ProvideBookmarkLocationRepositoryFactory implements Factory {
    private final Provider cacheProvider;
    private final BookmarkLocationRepositoryModule module;

    public BookmarkLocationRepositoryModule_ProvideBookmarkLocationRepositoryFactory(BookmarkLocationRepositoryModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        BookmarkLocationRepositoryModule bookmarkLocationRepositoryModule = this.module;
        // The provider runs first, and its value is cast to BookmarkLocationCacheDataSource, so a
        // binding of another type throws ClassCastException before the module or the value is
        // null-checked.
        BookmarkLocationCacheDataSource cache = (BookmarkLocationCacheDataSource) this.cacheProvider.get();
        Objects.requireNonNull(bookmarkLocationRepositoryModule);
        Intrinsics.checkNotNullParameter(cache, "cache");
        DefaultBookmarkLocationRepository.Companion companion = DefaultBookmarkLocationRepository.Companion;
        companion.getClass();
        return new DefaultBookmarkLocationRepository(cache);
    }
}
