/*
 * Forwards recents requests to a RecentsRemoteApiSpec and returns its paged comics and removal
 * responses unchanged.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

class DefaultRecentsRemoteApi private constructor(private val spec: RecentsRemoteApiSpec) : RecentsRemoteApi {

    /**
     * offset and limit go straight through to the spec, so the caller does the paging arithmetic.
     * For example, offset 20 with limit 10 asks for the third page of ten.
     */
    override suspend fun getRecents(token: String, userId: Long, filter: String,
                                    sort: String, offset: Int, limit: Int)
            : PagingServerResponse<RecentsInventoryComic> {
        return spec.getRecents(token, userId, filter, sort, offset, limit)
    }

    override suspend fun removeRecents(token: String, userId: Long, request: RecentsRemoveRequest): BaseResponse {
        return spec.removeRecents(token, userId, request)
    }

    companion object

}
