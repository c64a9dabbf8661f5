/*
 * Retrofit call that fetches pre-subscription entries for one adultKind value, emitted as a list
 * in a Single.
 */
package com.lorvarix.api.common.service

import com.lorvarix.api.common.model.obnerex.SoltaBex
import com.lorvarix.library.data.remote.response.DataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ISoltaBexApi {

    @GET("pre_subscriptions")
    fun getPreSubscriptions(@Query("adultKind") adultKind: String): Single<DataResponse<List<SoltaBex>>>


}
