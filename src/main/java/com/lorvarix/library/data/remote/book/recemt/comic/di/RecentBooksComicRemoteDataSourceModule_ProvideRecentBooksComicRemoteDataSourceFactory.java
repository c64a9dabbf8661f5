/*
 * Supplies a DefaultRecentBooksComicRemoteDataSource for Dagger: get() takes a
 * RecentBooksComicRemoteApi from its provider, rejects null and wraps it, building a new data
 * source on every call.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di;

import com.lorvarix.library.data.remote.book.recent.comic.DefaultRecentBooksComicRemoteDataSource;
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory implements Factory {
    private final RecentBooksComicRemoteDataSourceModule module;
    private final Provider apiProvider;

    public RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(RecentBooksComicRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        RecentBooksComicRemoteApi api = (RecentBooksComicRemoteApi) this.apiProvider.get();
        // Intrinsics.checkNotNull throws NullPointerException with the message "api", so a null
        // API fails here rather than inside the data source.
        Intrinsics.checkNotNull(api, "api");
        return new DefaultRecentBooksComicRemoteDataSource(api);
    }
}
