/*
 * Supplies the search history cache DAO to Dagger: each get() takes the database from
 * dataBaseProvider, asks it for the DAO and passes that on only if it is not null.
 */
package com.lorvarix.library.data.cache.search.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory implements Factory {
    private final SearchHistoryCacheDataAccessObjectModule module;

    private final Provider dataBaseProvider;

    public SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(SearchHistoryCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public Object get() {
        // The cast assumes the provider yields a LorvarixDataBase; any other type fails with
        // ClassCastException before the DAO lookup.
        LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
        SearchHistoryCacheDataAccessObject dao = dataBase.getSearchHistoryCacheDataAccessObject();
        // Rejects a null DAO from the database.
        mi.a_2.checkNotNullFromProvides(dao);
        return dao;
    }
}
