/*
 * Passes a store and a locale straight to the remote source for payment messages and runs that
 * flow's upstream on Dispatchers.Default. No caching or filtering happens here.
 */
package com.lorvarix.library.data.message

import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.message.PaymentMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultMessagesRepository(
    private val remote: MessagesRemoteDataSource
) : MessagesRepository {
    override fun fetchMessages(store: String, locale: String): Flow<List<PaymentMessage>> {
        return remote.getPaymentMessages(store, locale).flowOn(Dispatchers.Default)
    }

    companion object
}
