/*
 * Assembles a DefaultPlayBillingRepository from two providers, querying the remote data source
 * first and then the cache data source each time get() runs.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.billing.play.DefaultPlayBillingRepository
import com.lorvarix.library.data.cache.billing.play.PlayBillingCacheDataSource
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource

class RepositoryModule_ProvidePlayBillingRepositoryFactory : Factory<DefaultPlayBillingRepository> {
    private lateinit var remoteProvider: Factory<PlayBillingRemoteDataSource>

    private lateinit var cacheProvider: Factory<PlayBillingCacheDataSource>

    override fun get(): DefaultPlayBillingRepository {
        // let makes the remote source the first constructor argument, and the cache is fetched
        // inside the lambda, so remoteProvider.get() always runs before cacheProvider.get().
        return this.remoteProvider.get().let {
            DefaultPlayBillingRepository(
                it,
                this@RepositoryModule_ProvidePlayBillingRepositoryFactory.cacheProvider.get()
            )
        }
    }
}
