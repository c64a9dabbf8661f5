package com.lorvarix.library.data.message

import kotlinx.coroutines.flow.Flow

interface MessagesRepository {
    /**
     * Fetches messages for the given store and locale.
     */
    fun fetchMessages(store: String, locale: String): Flow<Messages>
}
