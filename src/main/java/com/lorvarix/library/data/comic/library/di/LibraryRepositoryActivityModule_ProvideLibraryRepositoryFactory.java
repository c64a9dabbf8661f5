/*
 * Supplies a DefaultLibraryRepository through Dagger's Factory interface, with a
 * LibraryCacheDataSource as its sole input. Unlike the collections and recents factories, it
 * fetches no remote source.
 */
package com.lorvarix.library.data.comic.library.di;

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource;
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.di7.ServiceProvider;

public final class LibraryRepositoryActivityModule_ProvideLibraryRepositoryFactory implements Factory {
    private final LibraryRepositoryActivityModule module;
    private final Provider cacheProvider;

    /**
     * The cache provider comes in as a ServiceProvider but is stored and read through the
     * Provider field.
     */
    public LibraryRepositoryActivityModule_ProvideLibraryRepositoryFactory(LibraryRepositoryActivityModule module, ServiceProvider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The object the cache provider returns is cast to LibraryCacheDataSource, checked under
        // the name cache, and wrapped in a new repository on every call.
        LibraryCacheDataSource cache = (LibraryCacheDataSource) cacheProvider.get();
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new DefaultLibraryRepository(cache);
    }
}
