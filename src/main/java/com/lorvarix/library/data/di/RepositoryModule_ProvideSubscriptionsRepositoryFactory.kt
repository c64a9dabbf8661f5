/*
 * Produces a DefaultSubscriptionsRepository combining a SubscriptionsRemoteDataSource with a
 * SubscriptionsCacheDataSource, both resolved from providers whenever get() is called.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataSource
import com.lorvarix.library.data.comic.subscriptions.DefaultSubscriptionsRepository
import com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteDataSource

class RepositoryModule_ProvideSubscriptionsRepositoryFactory : Factory<DefaultSubscriptionsRepository> {
    private lateinit var remoteProvider: Factory<SubscriptionsRemoteDataSource>

    private lateinit var cacheProvider: Factory<SubscriptionsCacheDataSource>

    override fun get(): DefaultSubscriptionsRepository {
        // The remote source is resolved first and becomes the first argument, then the cache
        // provider is read inside the lambda; reordering these would have to match
        // DefaultSubscriptionsRepository's constructor.
        return this.remoteProvider.get().let {
            DefaultSubscriptionsRepository(
                it,
                this@RepositoryModule_ProvideSubscriptionsRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
