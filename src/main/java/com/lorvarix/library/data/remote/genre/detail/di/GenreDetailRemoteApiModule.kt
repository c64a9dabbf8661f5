/*
 * Builds a GenreDetailRemoteApi by passing the server's API URL, the "/v2/" segment, the given
 * builder and the GenreDetailRemoteApiSpec class to AppUtils.createRetrofitService, then wrapping
 * the cast result in DefaultGenreDetailRemoteApi.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import app.comic4.ServerEnvironment
import app.support.AppUtils
import com.lorvarix.library.data.remote.genre.detail.DefaultGenreDetailRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApiSpec
import retrofit2.Retrofit

class GenreDetailRemoteApiModule {

    /**
     * Each call creates a fresh service and wrapper, and the cast throws ClassCastException if the
     * helper returns another type.
     */
    fun provideGenreDetailRemoteApi(server: ServerEnvironment, builder: Retrofit.Builder): GenreDetailRemoteApi =
        DefaultGenreDetailRemoteApi.newInstance(
            AppUtils.createRetrofitService(server.apiUrl, "/v2/", builder, GenreDetailRemoteApiSpec::class.java, "create(...)") as GenreDetailRemoteApiSpec
        )
}
