/*
 * Contract for paged book loading by genre, which can also be called as a function.
 */
package com.lorvarix.library.domain.book

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetBooksComicPaging {
    fun getBooksComicPaging(
        token: AuthToken?,
        genre: String,
        adult: Boolean,
        page: Int,
        size: Int
    ): Flow<*>

    /**
     * Lets callers write useCase(...) instead of naming the method, and it only delegates to
     * getBooksComicPaging.
     */
    operator fun invoke(token: AuthToken?, genre: String, adult: Boolean, page: Int, size: Int): Flow<*> =
        getBooksComicPaging(token, genre, adult, page, size)
}
