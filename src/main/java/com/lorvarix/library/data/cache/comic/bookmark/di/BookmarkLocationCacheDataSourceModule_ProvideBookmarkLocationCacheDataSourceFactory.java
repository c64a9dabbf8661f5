/*
 * Wraps the DAO from its provider in a new DefaultBookmarkLocationCacheDataSource. Each get call
 * asks the provider again and constructs a fresh data source rather than reusing an earlier one.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.DefaultBookmarkLocationCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkLocationCacheDataSourceModule_ProvideBookmarkLocationCacheDataSourceFactory implements Factory<DefaultBookmarkLocationCacheDataSource> {
    private final BookmarkLocationCacheDataSourceModule module;

    /**
     * The DAO is resolved inside get, not in the constructor, so it is only requested when a data
     * source is actually built.
     */
    private final Provider<BookmarkLocationCacheDataAccessObject> daoProvider;

    public BookmarkLocationCacheDataSourceModule_ProvideBookmarkLocationCacheDataSourceFactory(
            BookmarkLocationCacheDataSourceModule module, Provider<BookmarkLocationCacheDataAccessObject> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public DefaultBookmarkLocationCacheDataSource get() {
        BookmarkLocationCacheDataAccessObject dao = daoProvider.get();
        // Unlike the DAO factories, no null check runs here before the DAO is passed to the data
        // source constructor.
        return new DefaultBookmarkLocationCacheDataSource(dao);
    }
}
