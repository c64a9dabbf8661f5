/*
 * Supplies a DefaultRecentsRepository through Dagger's Factory interface by combining a
 * RecentsRemoteDataSource and a RecentsCacheDataSource. Each is drawn from its own injected
 * provider on every get call.
 */
package com.lorvarix.library.data.comic.recents.di;

import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataSource;
import com.lorvarix.library.data.comic.recents.DefaultRecentsRepository;
import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class RecentsRepositoryModule_ProvideRecentsRepositoryFactory implements Factory {
    private final RecentsRepositoryModule module;
    private final Provider remoteProvider;
    private final Provider cacheProvider;

    public RecentsRepositoryModule_ProvideRecentsRepositoryFactory(
            RecentsRepositoryModule module,
            Provider remoteProvider,
            Provider cacheProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The remote provider is queried first and the cache provider second. Only once both are
        // in hand are the two checks made, remote before cache, and the constructor takes them in
        // that same order.
        RecentsRemoteDataSource remote = (RecentsRemoteDataSource) remoteProvider.get();
        RecentsCacheDataSource cache = (RecentsCacheDataSource) cacheProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new DefaultRecentsRepository(remote, cache);
    }
}
