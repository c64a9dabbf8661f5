/*
 * Declares the suspend calls for a user's collection lists and their edits, each taking a raw
 * token string. Three list calls page by offset and limit, with an optional query and a sort. The
 * edit calls send a request object and return a bare BaseResponse. One further call returns the
 * filter strings.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsVisibleRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CollectionsRemoteApi {

    /**
     * query is nullable and sort is a plain string; the interface defines no allowed sort values.
     */
    suspend fun getCollections(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    /**
     * Each edit call takes one of three request types, remove, invisible or visible, alongside the
     * token and userId.
     */
    suspend fun removeCollections(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    suspend fun getCollectionsForNovel(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    suspend fun removeCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    /**
     * Returns a plain list of strings, with no paging.
     */
    suspend fun getCollectionsFiltersForNovel(
        token: String,
        userId: Long
    ): DataResponse<List<String>>

    /**
     * Takes the same parameters as getCollections and getCollectionsForNovel; only the list it
     * targets differs.
     */
    suspend fun getCollectionsForInvisible(
        token: String,
        userId: Long,
        query: String?,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<CollectionsResponse>

    suspend fun invisibleCollections(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse

    suspend fun visibleCollectionsForInvisible(
        token: String,
        userId: Long,
        request: CollectionsVisibleRequest
    ): BaseResponse

    suspend fun removeCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsRemoveRequest
    ): BaseResponse

    suspend fun invisibleCollectionsForNovel(
        token: String,
        userId: Long,
        request: CollectionsInvisibleRequest
    ): BaseResponse
}
