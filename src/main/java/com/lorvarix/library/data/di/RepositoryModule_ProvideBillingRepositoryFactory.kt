/*
 * Produces a DefaultBillingRepository on each get() call from the remote and cache billing data
 * sources that its two providers supply.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.billing.DefaultBillingRepository
import com.lorvarix.library.data.cache.billing.BillingCacheDataSource
import com.lorvarix.library.data.remote.billing.BillingRemoteDataSource

class RepositoryModule_ProvideBillingRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    private lateinit var localProvider: Factory<Any>

    /**
     * remoteProvider.get() runs before localProvider.get(), because arguments are evaluated left
     * to right.
     */
    override fun get(): Any = DefaultBillingRepository(
            remoteProvider.get() as BillingRemoteDataSource,
            localProvider.get() as BillingCacheDataSource
    )
}
