/*
 * Retrofit endpoint that fetches messages filtered by store, locale, kind and position, each sent
 * as a query parameter; the list arrives inside DataResponse as an Rx Single.
 */
package com.lorvarix.api.common.service

import io.reactivex.Single
import com.lorvarix.api.common.model.Message
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IMessageApi {

    @GET("messages")
    fun getMessages(@Query("store") store: String,
                    @Query("locale") locale: String,
                    @Query("kind") kind: String,
                    @Query("position") position: String)
            : Single<DataResponse<List<Message>>>

}
