/*
 * Each get() call fetches the tag-detail data access object from daoProvider and wraps it in a new
 * DefaultTagDetailCacheDataSource, returned as Any.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import dagger.internal.Provider

import com.lorvarix.library.data.cache.tag.detail.DefaultTagDetailCacheDataSource
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject

public class TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory : Provider<Any> {
    private lateinit var module: TagDetailCacheDataSourceModule

    private lateinit var daoProvider: Provider<TagDetailCacheDataAccessObject>

    override fun get(): Any {
        val dao = daoProvider.get()
        // No instance is kept, so repeated calls give separate data sources.
        return DefaultTagDetailCacheDataSource(dao)
    }
}
