/*
 * Builds a DefaultUserCacheDataSource from three data access objects, each taken from its own
 * provider. The secondary constructor stores the module and the three providers. get() then
 * resolves every provider and passes the results to the static provideUserCacheDataSource, which
 * does the construction. The fields are lateinit and the no-argument constructor leaves them
 * unset, so the object must be created through the secondary constructor before get() is called.
 */
package com.lorvarix.library.data.cache.user.di

import dagger.internal.Factory

import com.lorvarix.library.data.cache.user.DefaultUserCacheDataSource
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject

internal class UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory() : Factory<DefaultUserCacheDataSource> {

    private lateinit var module: UserCacheDataSourceModule

    private lateinit var userDaoProvider: Factory<UserCacheDataAccessObject>

    private lateinit var userAdultPreferenceDaoProvider: Factory<UserAdultPreferenceDataAccessObject>

    private lateinit var userBalanceDaoProvider: Factory<UserBalanceCacheDataAccessObject>

    constructor(
        module: UserCacheDataSourceModule,
        userDaoProvider: Factory<UserCacheDataAccessObject>,
        userAdultPreferenceDaoProvider: Factory<UserAdultPreferenceDataAccessObject>,
        userBalanceDaoProvider: Factory<UserBalanceCacheDataAccessObject>
    ) : this() {
        this.module = module
        this.userDaoProvider = userDaoProvider
        this.userAdultPreferenceDaoProvider = userAdultPreferenceDaoProvider
        this.userBalanceDaoProvider = userBalanceDaoProvider
    }

    /**
     * Each call resolves all three providers again and returns a new data source instance.
     */
    override fun get(): DefaultUserCacheDataSource {
        return provideUserCacheDataSource(
            module,
            userDaoProvider.get(),
            userAdultPreferenceDaoProvider.get(),
            userBalanceDaoProvider.get()
        )
    }

    companion object {
        /**
         * The function is static, so a data source can be built from objects that are already
         * resolved, without a factory instance.
         */
        @JvmStatic
        fun provideUserCacheDataSource(
            instance: UserCacheDataSourceModule,
            userDao: UserCacheDataAccessObject,
            userAdultPreferenceDao: UserAdultPreferenceDataAccessObject,
            userBalanceDao: UserBalanceCacheDataAccessObject
        ): DefaultUserCacheDataSource =
            DefaultUserCacheDataSource(userDao, userAdultPreferenceDao, userBalanceDao)
    }
}
