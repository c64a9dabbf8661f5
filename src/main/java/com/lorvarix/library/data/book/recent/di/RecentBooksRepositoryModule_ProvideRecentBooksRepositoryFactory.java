/*
 * Supplies DefaultRecentBooksRepository objects to Dagger, backed only by a recent-books cache
 * data source that a ComponentProvider yields when get() is called.
 */
package com.lorvarix.library.data.book.recent.di;

import com.lorvarix.library.data.book.recent.DefaultRecentBooksRepository;
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataSource;

import app.di13.ComponentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory
        implements Factory {

    private final RecentBooksRepositoryModule module;
    private final Provider cacheProvider;

    public RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(
            RecentBooksRepositoryModule module,
            ComponentProvider cacheProvider) {
        this.module = module;
        // A ComponentProvider can be stored in a Provider field, so it must be a Provider
        // subtype.
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Unlike the comic variant, no remote source is involved; each call fetches the cache
        // source from the provider and wraps it in a new repository.
        return new DefaultRecentBooksRepository((RecentBooksCacheDataSource) cacheProvider.get());
    }
}
