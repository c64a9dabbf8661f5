/*
 * Declares the contract that returns book data as Flows of core models rather than raw responses.
 * It takes an AuthToken instead of the plain token string that BookRemoteApi uses.
 */
package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.book.model.BooksComicResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface BookRemoteDataSource {

    /**
     * isNew lists the recent books; otherwise those with new episodes.
     */
    fun getBooksComicPaging(
        token: AuthToken,
        genre: String,
        isNew: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>

    /**
     * Takes a store and two flags, isTablet and allowAdult. It yields core BooksHomeContents
     * rather than the BooksHomeInventoryGroup that the API returns.
     */
    fun getBooksHomeContents(
        token: AuthToken,
        isTablet: Boolean,
        store: String,
        allowAdult: Boolean
    ): Flow<BooksHomeContents>
}
