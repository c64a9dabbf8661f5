/*
 * Produces a DefaultBookmarkSettingsCacheDataSource built around the settings DAO from its
 * provider. Every get call fetches the DAO again and constructs a new data source, so nothing is
 * shared between calls by this factory itself.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.bookmark.DefaultBookmarkSettingsCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkSettingsCacheDataSourceModule_ProvideBookmarkSettingsCacheDataSourceFactory implements Factory<DefaultBookmarkSettingsCacheDataSource> {
    private final BookmarkSettingsCacheDataSourceModule module;

    /**
     * The DAO is looked up lazily in get, so the settings DAO factory runs only when a data source
     * is requested.
     */
    private final Provider<BookmarkSettingsCacheDataAccessObject> daoProvider;

    public BookmarkSettingsCacheDataSourceModule_ProvideBookmarkSettingsCacheDataSourceFactory(
            BookmarkSettingsCacheDataSourceModule module, Provider<BookmarkSettingsCacheDataAccessObject> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public DefaultBookmarkSettingsCacheDataSource get() {
        BookmarkSettingsCacheDataAccessObject dao = daoProvider.get();
        // The DAO reaches the constructor without any null check at this step.
        return new DefaultBookmarkSettingsCacheDataSource(dao);
    }
}
