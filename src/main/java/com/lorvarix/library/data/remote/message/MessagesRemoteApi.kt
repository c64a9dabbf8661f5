/*
 * Suspending contract for fetching payment messages by store and locale. The Retrofit spec and
 * DefaultMessagesRemoteApi both implement it.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.remote.message.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface MessagesRemoteApi {

    suspend fun getPaymentMessages(store: String, locale: String): DataResponse<List<PaymentMessageResponse>>
}
