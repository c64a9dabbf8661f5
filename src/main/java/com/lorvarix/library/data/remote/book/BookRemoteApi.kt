/*
 * Declares three suspending calls that each take a raw token string: one paged comic listing with
 * genre, order, offset and limit, and two home inventory group fetches. The two fetches share the
 * same parameters, including a nullable excluded-genres filter.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.remote.book.model.BooksComicResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface BookRemoteApi {

    suspend fun getBooksComicPaging(
        token: String,
        genres: String,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<BooksComicResponse>

    suspend fun getBooksHomeInventoryGroup(
        token: String,
        store: String,
        excludedGenres: String?,
    ): DataResponse<BooksHomeInventoryGroup>

    /**
     * Same signature and return type as getBooksHomeInventoryGroup; only the name differs.
     */
    suspend fun getBooksHomeInventoryGroupAdult(
        token: String,
        store: String,
        excludedGenres: String?,
    ): DataResponse<BooksHomeInventoryGroup>

}
