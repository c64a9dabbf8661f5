package com.lorvarix.library.data.cache.search.di;

import com.lorvarix.library.data.cache.search.DefaultSearchCacheDataSource;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Each get() call wraps the DAO from daoProvider in a new DefaultSearchCacheDataSource. Nothing is
 * cached here, so repeated calls give distinct instances.
 */
public final class SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory implements b {
    private final SearchCacheDataSourceModule module;

    private final a_2 daoProvider;

    public SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(SearchCacheDataSourceModule module, a_2 daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        SearchHistoryCacheDataAccessObject dao = (SearchHistoryCacheDataAccessObject) daoProvider.get();
        return new DefaultSearchCacheDataSource(dao);
    }
}
