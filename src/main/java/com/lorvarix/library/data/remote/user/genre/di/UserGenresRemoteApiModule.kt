/*
 * Supplies UserGenresRemoteApi by building a Retrofit spec and wrapping it in
 * DefaultUserGenresRemoteApi.
 */
package com.lorvarix.library.data.remote.user.genre.di

import app.comic4.ServerEnvironment
import app.support.AppUtils
import com.lorvarix.library.data.remote.user.genre.DefaultUserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi
import com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApiSpec
import retrofit2.Retrofit

/**
 * Builds the user genres API on the server's API host under "/v2/".
 */
class UserGenresRemoteApiModule {

    /**
     * AppUtils.createRetrofitService gets the host, the "/v2/" path, the shared builder and the
     * spec class, and callers receive the wrapper from newInstance rather than the bare spec.
     */
    fun provideUserGenresRemoteApi(server: ServerEnvironment, builder: Retrofit.Builder): UserGenresRemoteApi =
        DefaultUserGenresRemoteApi.newInstance(
            AppUtils.createRetrofitService(server.apiUrl, "/v2/", builder, UserGenresRemoteApiSpec::class.java, "create(...)")
        )
}
