/*
 * Supplies the search repository: each get() asks cacheProvider and then remoteProvider for their
 * data sources and passes both to a new DefaultSearchRepository, cache first. The factory keeps no
 * result between calls, so repeated calls build separate repositories over whatever the providers
 * return.
 */
package com.lorvarix.library.data.search.di;

import com.lorvarix.library.data.cache.search.SearchCacheDataSource;
import com.lorvarix.library.data.remote.search.SearchRemoteDataSource;
import com.lorvarix.library.data.search.DefaultSearchRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchRepositoryModule_ProvideSearchRepositoryFactory implements Factory {
    private final SearchRepositoryModule module;

    private final Provider cacheProvider;

    private final Provider remoteProvider;

    public SearchRepositoryModule_ProvideSearchRepositoryFactory(SearchRepositoryModule module, Provider cacheProvider, Provider remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        SearchCacheDataSource cache = (SearchCacheDataSource) cacheProvider.get();
        SearchRemoteDataSource remote = (SearchRemoteDataSource) remoteProvider.get();
        // Constructor order is cache, then remote; swapping the two providers would fail at the
        // casts above.
        return new DefaultSearchRepository(cache, remote);
    }
}
