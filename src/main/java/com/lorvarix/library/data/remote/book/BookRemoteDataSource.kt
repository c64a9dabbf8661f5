package com.lorvarix.library.data.remote.book

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.book.model.BooksComicResponse
import com.lorvarix.library.data.remote.book.model.BooksHomeInventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface BookRemoteDataSource {

    /**
     * Unlike BookRemoteApi, this takes an AuthToken and a Boolean, not raw header and order
     * strings. Implementations must turn them into those strings.
     */
    fun getBooksComicPaging(
        authToken: AuthToken,
        genres: String,
        isAdultExcluded: Boolean,
        offset: Int,
        limit: Int
    ): Flow<PagingServerResponse<BooksComicResponse>>


    /**
     * Has no excludedGenres argument, although both BookRemoteApi inventory calls need one.
     */
    fun getBooksHomeInventoryGroup(
        authToken: AuthToken,
        expose: Boolean,
        store: String,
        isAdultExcluded: Boolean,
    ): Flow<DataResponse<BooksHomeInventoryGroup>>
}
