/*
 * Supplies a DefaultLibraryRepository through Dagger's Factory interface from a plain Provider of
 * LibraryCacheDataSource, building the same repository as the activity module's factory in this
 * package.
 */
package com.lorvarix.library.data.comic.library.di;

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataSource;
import com.lorvarix.library.data.comic.library.DefaultLibraryRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class LibraryRepositoryModule_ProvideLibraryRepositoryFactory implements Factory {
    private final LibraryRepositoryModule module;
    private final Provider cacheProvider;

    public LibraryRepositoryModule_ProvideLibraryRepositoryFactory(LibraryRepositoryModule module, Provider cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // No remote source is fetched here; the cache is the repository's only input, and each get
        // call creates a new repository.
        LibraryCacheDataSource cache = (LibraryCacheDataSource) cacheProvider.get();
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new DefaultLibraryRepository(cache);
    }
}
