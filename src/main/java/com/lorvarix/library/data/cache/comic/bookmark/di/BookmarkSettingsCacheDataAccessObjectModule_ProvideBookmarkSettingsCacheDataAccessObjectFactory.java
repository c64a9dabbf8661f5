/*
 * Supplies the bookmark-settings DAO on each get by first taking the database from its provider
 * and then asking that database for the settings DAO. Nothing is cached, so repeated calls repeat
 * both lookups.
 */
package com.lorvarix.library.data.cache.comic.bookmark.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.bookmark.BookmarkSettingsCacheDataAccessObject;

import dagger.internal.Factory;
import app.push.Preconditions;

import javax.inject.Provider;

/**
 * This Dagger factory supplies the bookmark-settings DAO from LorvarixDataBase.
 */
public final class BookmarkSettingsCacheDataAccessObjectModule_ProvideBookmarkSettingsCacheDataAccessObjectFactory implements Factory<BookmarkSettingsCacheDataAccessObject> {
    private final BookmarkSettingsCacheDataAccessObjectModule module;

    private final Provider<LorvarixDataBase> dataBaseProvider;

    public BookmarkSettingsCacheDataAccessObjectModule_ProvideBookmarkSettingsCacheDataAccessObjectFactory(
            BookmarkSettingsCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public BookmarkSettingsCacheDataAccessObject get() {
        // Fetching the database here, rather than at construction, delays opening it until a
        // settings DAO is first requested.
        LorvarixDataBase dataBase = dataBaseProvider.get();
        BookmarkSettingsCacheDataAccessObject dao = dataBase.getBookmarkSettingsCacheDataAccessObject();
        // The DAO from getBookmarkSettingsCacheDataAccessObject is handed to
        // Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
