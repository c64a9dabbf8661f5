/*
 * Supplies the DAO for the default payment method id cache. On every get() call it takes the Room
 * database from its provider and asks it for that DAO.
 */
package com.lorvarix.library.data.cache.billing.di

import dagger.internal.Preconditions

import javax.inject.Provider

import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

internal class DefaultPaymentMethodIdCacheDataAccessObjectModule_ProvideDefaultPaymentMethodIdCacheDataAccessObjectFactory : Provider<DefaultPaymentMethodIdCacheDataAccessObject> {
    private lateinit var module: DefaultPaymentMethodIdCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): DefaultPaymentMethodIdCacheDataAccessObject {
        val dao = dataBaseProvider.get().defaultPaymentMethodIdCacheDataAccessObject()
        // Dagger's checkNotNull throws a NullPointerException if the database hands back null, so
        // callers never receive a null DAO.
        Preconditions.checkNotNull(dao)
        return dao
    }
}
