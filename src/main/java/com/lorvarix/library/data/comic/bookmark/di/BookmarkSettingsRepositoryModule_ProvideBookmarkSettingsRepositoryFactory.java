/*
 * Constructs a DefaultBookmarkSettingsRepository around the bookmark settings cache data source
 * supplied by the provider, making a new repository on each get() call. The only state is the
 * module and the provider, both set at construction and never reassigned.
 */
package com.lorvarix.library.data.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataSource;
import com.lorvarix.library.data.comic.bookmark.DefaultBookmarkSettingsRepository;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class BookmarkSettingsRepositoryModule_ProvideBookmarkSettingsRepositoryFactory implements Factory {
    private final Provider cacheProvider;
    private final BookmarkSettingsRepositoryModule module;

    public BookmarkSettingsRepositoryModule_ProvideBookmarkSettingsRepositoryFactory(BookmarkSettingsRepositoryModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        BookmarkSettingsRepositoryModule bookmarkSettingsRepositoryModule = this.module;
        BookmarkSettingsCacheDataSource cache = (BookmarkSettingsCacheDataSource) this.cacheProvider.get();
        // A null module throws NullPointerException here from Objects.requireNonNull, after the
        // cache provider has already been called on the line above.
        Objects.requireNonNull(bookmarkSettingsRepositoryModule);
        Intrinsics.checkNotNullParameter(cache, "cache");
        DefaultBookmarkSettingsRepository.Companion companion = DefaultBookmarkSettingsRepository.Companion;
        companion.getClass();
        return new DefaultBookmarkSettingsRepository(cache);
    }
}
