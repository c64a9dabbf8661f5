/*
 * Creates a module-internal DefaultUserBalanceRepository from a UserCacheDataSource and a
 * UserBalanceRemoteDataSource. Both providers arrive through the constructor, so get() works as
 * soon as the factory is built, and the cache is resolved before the remote source on every call.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.user.UserCacheDataSource
import com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteDataSource
import com.lorvarix.library.data.user.balance.DefaultUserBalanceRepository

internal class RepositoryModule_ProvideUserBalanceRepositoryFactory : Factory<DefaultUserBalanceRepository> {
    private lateinit var cacheProvider: Factory<UserCacheDataSource>

    private lateinit var remoteProvider: Factory<UserBalanceRemoteDataSource>

    /**
     * Parameter order is cache then remote, matching the order get() resolves them and passes them
     * to DefaultUserBalanceRepository.
     */
    constructor(cacheProvider: Factory<UserCacheDataSource>, remoteProvider: Factory<UserBalanceRemoteDataSource>) {
        this.cacheProvider = cacheProvider
        this.remoteProvider = remoteProvider
    }

    override fun get(): DefaultUserBalanceRepository {
        // Cache first, remote second: the lambda receives the cache as it and fetches the remote
        // source afterwards.
        return this.cacheProvider.get().let {
            DefaultUserBalanceRepository(
                it,
                this@RepositoryModule_ProvideUserBalanceRepositoryFactory.remoteProvider.get()
            )
        }
    }
}
