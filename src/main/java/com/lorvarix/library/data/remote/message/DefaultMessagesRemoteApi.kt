/*
 * Thin wrapper over the Retrofit spec. It passes store and locale through unchanged and returns
 * the spec's DataResponse as is, with no mapping or error handling of its own.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.remote.message.model.PaymentMessageResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultMessagesRemoteApi(private val spec: MessagesRemoteApiSpec) : MessagesRemoteApi {

    companion object;
    
    override suspend fun getPaymentMessages(
        store: String,
        locale: String
    ): DataResponse<List<PaymentMessageResponse>> = spec.getPaymentMessages(store, locale)
}
