/*
 * Retrofit GET returning one AppVersion as an Rx Single; the caller passes the whole Authorization
 * header value.
 */
package com.lorvarix.api.common.service

import io.reactivex.Single
import com.lorvarix.api.common.model.AppVersion
import retrofit2.http.GET
import retrofit2.http.Header

interface IAppVersionApi {

    @GET("applications/1/versions")
    fun checkLatestVersion(@Header("Authorization") token: String)
            : Single<AppVersion>

}
