/*
 * Contract for a paged book query with optional adult and promotion filters.
 */
package com.lorvarix.library.domain.book

import kotlinx.coroutines.flow.Flow

interface GetBooks {
    fun getBooks(
        hasAdultOption : Boolean?,
        promotionType : String?,
        offset : Int,
        limit : Int,
    ) : Flow<*>
}
