package com.lorvarix.library.data.remote.book.recemt.comic.di;

import com.lorvarix.library.data.remote.book.recent.comic.DefaultRecentBooksComicRemoteDataSource;
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi;

import checks.NullChecks;

import factory.Factory;

import provider.Provider2;

/**
 * Supplies the recent-books comic remote data source by wrapping whatever API the provider
 * returns.
 */
public final class RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory implements Factory {
    private final RecentBooksComicRemoteDataSourceModule module;
    private final Provider2 apiProvider;

    public RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(RecentBooksComicRemoteDataSourceModule module, Provider2 apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the provider to yield a RecentBooksComicRemoteApi, else
        // ClassCastException.
        RecentBooksComicRemoteApi api = (RecentBooksComicRemoteApi) this.apiProvider.get();
        NullChecks.checkNotNull(api, "api");
        // A new data source is created on each call.
        return new DefaultRecentBooksComicRemoteDataSource(api);
    }
}
