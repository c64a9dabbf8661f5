/*
 * Supplies a DefaultSubscriptionsRepository through Dagger's Factory interface, pairing a
 * SubscriptionsRemoteDataSource with a SubscriptionsCacheDataSource that it pulls from two
 * separate providers.
 */
package com.lorvarix.library.data.comic.subscriptions.di;

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource;
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository;
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory implements Factory {
    private final SubscriptionsRepositoryModule module;
    private final Provider remoteProvider;
    private final Provider cacheProvider;

    public SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(
            SubscriptionsRepositoryModule module,
            Provider remoteProvider,
            Provider cacheProvider
    ) {
        this.module = module;
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Both casts happen before any check, so a provider that hands back the wrong type fails
        // with a ClassCastException ahead of the checks.
        SubscriptionsRemoteDataSource remote = (SubscriptionsRemoteDataSource) remoteProvider.get();
        SubscriptionsCacheDataSource cache = (SubscriptionsCacheDataSource) cacheProvider.get();
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(cache, "cache");
        // The arguments go in as remote then cache, matching the constructor's order. A new
        // repository comes back from every call, so this factory itself never reuses an instance.
        return new DefaultSubscriptionsRepository(remote, cache);
    }
}
