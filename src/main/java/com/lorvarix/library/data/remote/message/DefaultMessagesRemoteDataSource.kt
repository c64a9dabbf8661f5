/*
 * Fetches payment messages through MessagesRemoteApi and turns them into PaymentMessage objects
 * emitted as a Flow. The API call runs on Dispatchers.IO. The result then goes through
 * checkResponseData, and the mapping after it treats that output as the list of responses.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.core.message.PaymentMessage
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMessagesRemoteDataSource(
    private val api: MessagesRemoteApi
) : MessagesRemoteDataSource {

    companion object;

    /**
     * flowOn moves only the upstream API call onto IO, so the filter and map run in the
     * collector's context. Entries with a null position or description are dropped, which means
     * orEmpty only narrows the nullable types. For example, three responses with one missing
     * description emit two messages.
     */
    override fun getPaymentMessages(
        store: String,
        locale: String
    ): Flow<List<PaymentMessage>> = flow { emit(api.getPaymentMessages(store, locale)) }
        .flowOn(Dispatchers.IO)
        .checkResponseData()
        .map { response ->
            response.filter { it.position != null && it.description != null }.map { model ->
                PaymentMessage(
                    id = model.id,
                    position = model.position.orEmpty(),
                    description = model.description.orEmpty()
                )
            }
        }
}
