/*
 * Binds the app-version call to an HTTP GET and sends the token string unchanged as the
 * Authorization header.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion

import retrofit2.http.GET
import retrofit2.http.Header

interface DondogRemoteApiSpec : DondogRemoteApi {
    @GET("applications/1/versions")
    override suspend fun getAppVersion(@Header("Authorization") token: String): AppVersion
}
