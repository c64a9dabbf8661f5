/*
 * Declares a single lookup of payment messages keyed by store and locale.
 */
package com.lorvarix.library.data.message

import com.lorvarix.library.data.core.message.PaymentMessage
import kotlinx.coroutines.flow.Flow

interface MessagesRepository {
    fun fetchMessages(store: String, locale: String): Flow<List<PaymentMessage>>
}
