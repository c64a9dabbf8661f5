/*
 * Builds a DefaultCollectionsRepository on demand for a Dagger graph: get pulls a
 * CollectionsRemoteDataSource and a CollectionsCacheDataSource from the two injected providers and
 * casts them. It then hands each one to Intrinsics.checkNotNullParameter and passes both to the
 * repository constructor.
 */
package com.lorvarix.library.data.comic.collections.di;

import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataSource;
import com.lorvarix.library.data.comic.collections.DefaultCollectionsRepository;
import com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory implements Factory {
    private final CollectionsRepositoryModule module;
    private final Provider remoteProvider;
    private final Provider cacheProvider;

    public CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(
            CollectionsRepositoryModule module,
            Provider remoteProvider,
            Provider cacheProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked, and both casts made, before either check runs, so a wrong type
        // surfaces as a ClassCastException first. Each call to get makes a fresh repository, with
        // no caching in this factory.
        CollectionsRemoteDataSource remote = (CollectionsRemoteDataSource) remoteProvider.get();
        CollectionsCacheDataSource cache = (CollectionsCacheDataSource) cacheProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new DefaultCollectionsRepository(remote, cache);
    }
}
