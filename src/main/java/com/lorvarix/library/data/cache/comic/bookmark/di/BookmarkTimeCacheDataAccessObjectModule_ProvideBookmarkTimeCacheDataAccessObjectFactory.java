/*
 * Supplies the bookmark-time DAO by fetching the database from its provider and asking it for the
 * time DAO, repeating both steps on every get. The returned object is the one the data source
 * factory for bookmark times wraps.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkTimeCacheDataAccessObject;

import dagger.internal.Factory;
import app.push.Preconditions;

import javax.inject.Provider;

/**
 * This Dagger factory supplies the bookmark-time DAO from LorvarixDataBase.
 */
public final class BookmarkTimeCacheDataAccessObjectModule_ProvideBookmarkTimeCacheDataAccessObjectFactory implements Factory<BookmarkTimeCacheDataAccessObject> {
    private final BookmarkTimeCacheDataAccessObjectModule module;

    private final Provider<LorvarixDataBase> dataBaseProvider;

    public BookmarkTimeCacheDataAccessObjectModule_ProvideBookmarkTimeCacheDataAccessObjectFactory(
            BookmarkTimeCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public BookmarkTimeCacheDataAccessObject get() {
        // No database or DAO is kept between calls; each get starts from the provider.
        LorvarixDataBase dataBase = dataBaseProvider.get();
        BookmarkTimeCacheDataAccessObject dao = dataBase.getBookmarkTimeCacheDataAccessObject();
        // The time DAO passes through Preconditions.checkNotNullFromProvides before the caller
        // receives it.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
