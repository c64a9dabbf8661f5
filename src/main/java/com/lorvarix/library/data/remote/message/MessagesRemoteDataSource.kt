/*
 * Flow-based contract for payment messages by store and locale, implemented by
 * DefaultMessagesRemoteDataSource.
 */
package com.lorvarix.library.data.remote.message

import com.lorvarix.library.data.core.message.PaymentMessage
import kotlinx.coroutines.flow.Flow

interface MessagesRemoteDataSource {

    fun getPaymentMessages(
        store: String,
        locale: String
    ): Flow<List<PaymentMessage>>
}
