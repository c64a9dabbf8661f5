package com.lorvarix.library.data.book

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface BookRepository {

    /**
     * Paged listing of printed comics in one genre; page is the offset of the first item.
     */
    fun fetchBooks(
            token: AuthToken?,
            genre: String,
            adult: Boolean,
            page: Int,
            size: Int
    ): Flow<*>

    fun fetchBooksByStore(
            token: AuthToken?,
            adult: Boolean,
            store: Store,
            isTablet: Boolean
    ): Flow<*>

}
