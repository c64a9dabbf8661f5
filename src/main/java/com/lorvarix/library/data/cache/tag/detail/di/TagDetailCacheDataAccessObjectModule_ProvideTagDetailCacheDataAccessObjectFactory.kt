/*
 * Provides the tag-detail data access object. The two-argument constructor stores the module and
 * the database provider. get() fetches the database and asks it for the object on every call,
 * returning it as Any.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import dagger.internal.Preconditions
import dagger.internal.Provider

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject

public class TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory() : Provider<Any> {
    private lateinit var module: TagDetailCacheDataAccessObjectModule

    private lateinit var dataBaseProvider: Provider<RoomDataBase>

    public constructor(
        module: TagDetailCacheDataAccessObjectModule,
        dataBaseProvider: Provider<RoomDataBase>,
    ) : this() {
        this.module = module
        this.dataBaseProvider = dataBaseProvider
    }

    override fun get(): Any {
        val dataBase = dataBaseProvider.get()
        val dao: TagDetailCacheDataAccessObject = dataBase.tagDetailCacheDataAccessObject()
        // Throws NullPointerException when the database hands back null.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
