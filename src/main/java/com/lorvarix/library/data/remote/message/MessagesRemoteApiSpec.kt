/*
 * Retrofit interface that maps getPaymentMessages to a GET on messages with kind=payment fixed in
 * the path. Store and locale are added as further query parameters.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.remote.message.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface MessagesRemoteApiSpec : MessagesRemoteApi {

    @GET("messages?kind=payment")
    override suspend fun getPaymentMessages(
        @Query("store") store: String,
        @Query("locale") locale: String
    ): DataResponse<List<PaymentMessageResponse>>
}
