package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.DefaultBookmarkTimeCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the bookmark-time DAO from its provider in a new DefaultBookmarkTimeCacheDataSource. Each
 * get call requests the DAO anew and returns a separate data source instance.
 */
public final class BookmarkTimeCacheDataSourceModule_ProvideBookmarkTimeCacheDataSourceFactory implements Factory<DefaultBookmarkTimeCacheDataSource> {
    private final BookmarkTimeCacheDataSourceModule module;

    /**
     * Read only inside get, so the time DAO is not created until a data source is needed.
     */
    private final Provider<BookmarkTimeCacheDataAccessObject> daoProvider;

    public BookmarkTimeCacheDataSourceModule_ProvideBookmarkTimeCacheDataSourceFactory(
            BookmarkTimeCacheDataSourceModule module, Provider<BookmarkTimeCacheDataAccessObject> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public DefaultBookmarkTimeCacheDataSource get() {
        BookmarkTimeCacheDataAccessObject dao = daoProvider.get();
        // The DAO is passed straight to the constructor, with no null check in this factory.
        return new DefaultBookmarkTimeCacheDataSource(dao);
    }
}
