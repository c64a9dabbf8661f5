/*
 * Declares a Retrofit GET on users/{userId}/ga that sends the token as the Authorization header
 * and emits one wrapped AnalyticsUser through an RxJava Single.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.analytics.AnalyticsUser
import com.lorvarix.library.data.remote.response.DataResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IAnalyticsUserApi {
    @GET("users/{userId}/ga")
    fun getAnalyticsUser(
        @Header("Authorization") token: String,
        @Path("userId") userId: Long
    ): Single<DataResponse<AnalyticsUser>>
}
