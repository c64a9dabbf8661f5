/*
 * Creates DefaultBookRepository objects for Dagger, pulling a BookRemoteDataSource from the
 * provider given at construction on every request.
 */
package com.lorvarix.library.data.book.di;

import com.lorvarix.library.data.book.DefaultBookRepository;
import com.lorvarix.library.data.remote.book.BookRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRepositoryModule_ProvideBookRepositoryFactory implements Factory {
    private final BookRepositoryModule module;
    private final Provider remoteProvider;

    public BookRepositoryModule_ProvideBookRepositoryFactory(
            BookRepositoryModule module,
            Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        // A new repository is made per call; an object of another type from the provider fails the
        // cast with ClassCastException.
        return new DefaultBookRepository((BookRemoteDataSource) remoteProvider.get());
    }
}
