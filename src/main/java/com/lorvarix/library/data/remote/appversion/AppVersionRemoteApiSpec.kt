/*
 * Binds the app version call to a Retrofit GET on a fixed path and sends the token in the
 * Authorization header.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.library.data.remote.ApiParams.HEADER_AUTH
import retrofit2.http.GET
import retrofit2.http.Header

interface AppVersionRemoteApiSpec : AppVersionRemoteApi {
    /**
     * The path is relative and is resolved against the Retrofit base URL.
     */
    @GET("applications/1/versions")
    override suspend fun getAppVersion(
        @Header(HEADER_AUTH) token: String
    ): AppVersion
}
