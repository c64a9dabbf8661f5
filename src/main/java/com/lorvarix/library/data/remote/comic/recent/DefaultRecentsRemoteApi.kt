/*
 * Implements RecentsRemoteApi by forwarding each call unchanged to a RecentsRemoteApiSpec, so
 * callers depend on the interface while the spec carries the HTTP mapping.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The spec is itself a RecentsRemoteApi, so this class adds no behaviour beyond delegation.
 */
class DefaultRecentsRemoteApi(
    private val spec: RecentsRemoteApiSpec
) : RecentsRemoteApi {
    override suspend fun getRecents(
        token: String,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic> = spec.getRecents(token, userId, query, filter, sort, offset, limit)

    /**
     * The server's BaseResponse is returned as is, and any exception from the spec call propagates
     * to the caller.
     */
    override suspend fun removeRecents(
        token: String,
        userId: Long,
        request: RecentsRemoveRequest
    ): BaseResponse = spec.removeRecents(token, userId, request)

    companion object
}
