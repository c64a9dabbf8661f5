/*
 * Supplies the DAO for the recommended coin product snooze time cache. On every get() call it
 * fetches the Room database from its provider and reads the DAO from it.
 */
package com.lorvarix.library.data.cache.billing.di

import dagger.internal.Preconditions

import javax.inject.Provider

import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

internal class RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule_ProvideRecommendCoinProductSnoozeTimeCacheDataAccessObjectFactory : Provider<RecommendCoinProductSnoozeTimeCacheDataAccessObject> {
    private lateinit var module: RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule
    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    override fun get(): RecommendCoinProductSnoozeTimeCacheDataAccessObject {
        val dao = dataBaseProvider.get().recommendCoinProductSnoozeTimeCacheDataAccessObject()
        // If the database returns null, checkNotNull throws a NullPointerException here instead of
        // passing null to the code that injects this DAO.
        Preconditions.checkNotNull(dao)
        return dao
    }
}
