package com.lorvarix.library.data.cache.search.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Every get() call fetches the database from dataBaseProvider and returns its search history DAO.
 * Nothing is kept in this factory, so instance sharing follows the database object.
 */
public final class SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory implements b {
    private final SearchHistoryCacheDataAccessObjectModule module;

    private final a_2 dataBaseProvider;

    public SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(SearchHistoryCacheDataAccessObjectModule module, a_2 dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public Object get() {
        LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
        SearchHistoryCacheDataAccessObject dao = dataBase.searchHistoryCacheDataAccessObject();
        // Rejects a null DAO from the database.
        mi.a_2.t(dao);
        return dao;
    }
}
