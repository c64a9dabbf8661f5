/*
 * Declares the two suspend calls of the recents remote API: fetching one page of recently viewed
 * comics and removing entries by request.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.remote.comic.recent.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface RecentsRemoteApi {
    /**
     * The offset and limit values select the page, query may be null, and filter and sort are
     * required.
     */
    suspend fun getRecents(
        token: String,
        userId: Long,
        query: String?,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<RecentsInventoryComic>
    suspend fun removeRecents(token: String, userId: Long, request: RecentsRemoveRequest): BaseResponse
}
