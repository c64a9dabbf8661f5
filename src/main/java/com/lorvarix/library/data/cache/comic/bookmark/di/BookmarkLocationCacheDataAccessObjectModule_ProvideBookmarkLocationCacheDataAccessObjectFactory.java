/*
 * Supplies the bookmark-location DAO by fetching the database from its provider and asking it for
 * that DAO, on every call to get. A database must therefore be obtainable from the provider before
 * any bookmark-location DAO can be handed out.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkLocationCacheDataAccessObject;

import dagger.internal.Factory;
import app.push.Preconditions;

import javax.inject.Provider;

/**
 * This Dagger factory supplies the bookmark-location DAO from LorvarixDataBase.
 */
public final class BookmarkLocationCacheDataAccessObjectModule_ProvideBookmarkLocationCacheDataAccessObjectFactory implements Factory<BookmarkLocationCacheDataAccessObject> {
    private final BookmarkLocationCacheDataAccessObjectModule module;

    private final Provider<LorvarixDataBase> dataBaseProvider;

    public BookmarkLocationCacheDataAccessObjectModule_ProvideBookmarkLocationCacheDataAccessObjectFactory(
            BookmarkLocationCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public BookmarkLocationCacheDataAccessObject get() {
        // The provider is queried again on every get; no database or DAO is cached in this
        // factory.
        LorvarixDataBase dataBase = dataBaseProvider.get();
        BookmarkLocationCacheDataAccessObject dao = dataBase.getBookmarkLocationCacheDataAccessObject();
        // The DAO goes through Preconditions.checkNotNullFromProvides between the lookup and the
        // return, so callers only receive a result that has passed that check.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
