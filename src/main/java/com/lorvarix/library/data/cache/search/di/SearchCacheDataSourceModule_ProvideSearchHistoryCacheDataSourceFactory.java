/*
 * Supplies a search history cache data source to Dagger by fetching the search history DAO from
 * daoProvider and wrapping it in a DefaultSearchCacheDataSource.
 */
package com.lorvarix.library.data.cache.search.di;

import com.lorvarix.library.data.cache.search.DefaultSearchCacheDataSource;
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory implements Factory {
    private final SearchCacheDataSourceModule module;

    private final Provider daoProvider;

    public SearchCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(SearchCacheDataSourceModule module, Provider daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // The cast fails with ClassCastException if daoProvider yields anything other than a
        // SearchHistoryCacheDataAccessObject.
        SearchHistoryCacheDataAccessObject dao = (SearchHistoryCacheDataAccessObject) daoProvider.get();
        // Nothing is cached here, so each get() returns a fresh instance.
        return new DefaultSearchCacheDataSource(dao);
    }
}
