/*
 * Produces DefaultRecentBooksComicRepository objects for Dagger from two injected sources: a
 * remote comic data source from a plain Provider and a cache data source from a ComponentProvider.
 * Both are held as Provider fields and read only inside get(), so neither source is resolved at
 * construction time.
 */
package com.lorvarix.library.data.book.recent.comic.di;

import com.lorvarix.library.data.book.recent.comic.DefaultRecentBooksComicRepository;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicCacheDataSource;
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource;

import app.di13.ComponentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory
        implements Factory {

    private final RecentBooksComicRepositoryModule module;
    private final Provider remoteProvider;
    private final Provider cacheProvider;

    public RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory(
            RecentBooksComicRepositoryModule module,
            Provider remoteProvider,
            ComponentProvider cacheProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        // A ComponentProvider can be stored in a Provider field, so it must be a Provider
        // subtype.
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the remote provider is asked before the cache
        // provider; each get() draws both afresh and returns a new repository.
        return new DefaultRecentBooksComicRepository(
                (RecentBooksComicRemoteDataSource) remoteProvider.get(),
                (RecentBooksComicCacheDataSource) cacheProvider.get());
    }
}
