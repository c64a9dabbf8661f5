/*
 * Dagger factory whose get passes the DAO obtained from its provider to the module's provide
 * method and returns the resulting cache data source. Unlike the DAO factory, it does not check
 * the result for null.
 */
package com.lorvarix.library.data.cache.genre.detail.di

import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataAccessObject
import com.lorvarix.library.data.cache.genre.detail.GenrePlusCacheDataSource

import dagger.internal.Factory

import javax.inject.Provider

class GenrePlusCacheDataSourceModule_ProvideGenrePlusCacheDataSourceFactory(
    private val module: GenrePlusCacheDataSourceModule,
    private val daoProvider: Provider<GenrePlusCacheDataAccessObject>
) :
    Factory<GenrePlusCacheDataSource> {
    override fun get(): GenrePlusCacheDataSource {
        return module.provideGenrePlusCacheDataSource(daoProvider.get())
    }
}
