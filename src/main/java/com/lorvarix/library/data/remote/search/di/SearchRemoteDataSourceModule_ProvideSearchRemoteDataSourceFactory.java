/*
 * Supplies the search remote data source: each get() asks the provider for a SearchRemoteApi and
 * returns a new DefaultSearchRemoteDataSource wrapping it, the same shape as the purchase and
 * ranking data-source factories.
 */
package com.lorvarix.library.data.remote.search.di;

import com.lorvarix.library.data.remote.search.DefaultSearchRemoteDataSource;
import com.lorvarix.library.data.remote.search.SearchRemoteApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory implements Factory {
    private final SearchRemoteDataSourceModule module;

    private final Provider apiProvider;

    public SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory(
            SearchRemoteDataSourceModule module,
            Provider apiProvider) {

        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // A value of another type from the provider fails this cast.
        SearchRemoteApi api = (SearchRemoteApi) apiProvider.get();
        return new DefaultSearchRemoteDataSource(api);
    }
}
