package com.lorvarix.library.data.remote.di

import app.comic4.ServerEnvironment
import app.support.AppUtils
import retrofit2.Retrofit

/**
 * Builds Retrofit specs against the server's API host; createV2 puts them under "/v2/".
 */
class RemoteApiFactory(
    private val server: ServerEnvironment,
    private val builder: Retrofit.Builder
) {

    fun <T : Any> createV2(klass: Class<T>): T =
        AppUtils.createRetrofitService(server.apiUrl, "/v2/", builder, klass, "create(...)")
}
