package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource

class RepositoryModule_ProvideSubscriptionsRepositoryFactory : c<DefaultSubscriptionsRepository> {
    private lateinit var remoteProvider: c<SubscriptionsRemoteDataSource>

    private lateinit var cacheProvider: c<SubscriptionsCacheDataSource>

    /**
     * The remote source is read before the cache and passed first. Both fields must be assigned;
     * an unset cacheProvider throws after the remote lookup has run.
     */
    override fun get(): DefaultSubscriptionsRepository {
        return this.remoteProvider.get().let {
            DefaultSubscriptionsRepository(
                it,
                this@RepositoryModule_ProvideSubscriptionsRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
