/*
 * Supplies UserGenresRemoteDataSource from the UserGenresRemoteApi that the graph provides.
 */
package com.lorvarix.library.data.remote.user.genre.di

import com.lorvarix.library.data.remote.user.genre.DefaultUserGenresRemoteDataSource
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteDataSource

/**
 * Wraps the user genres API in its remote data source.
 */
class UserGenresRemoteDataSourceModule {

    /**
     * Builds through the companion's newInstance instead of the constructor, and each call yields
     * one new data source.
     */
    fun provideUserGenresRemoteDataSource(api: UserGenresRemoteApi): UserGenresRemoteDataSource =
        DefaultUserGenresRemoteDataSource.newInstance(api)
}
