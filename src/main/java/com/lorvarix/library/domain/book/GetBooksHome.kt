/*
 * Contract for loading home books, optionally filtered by promotion type.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow

interface GetBooksHome {
    fun getBooksHome(promotionType : String?) : Flow<*>
}
