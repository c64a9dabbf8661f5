/*
 * Suspend contract for fetching and removing a user's recents. getRecents pages by offset and
 * limit and returns the server's PagingServerResponse of RecentsInventoryComic items.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse

interface RecentsRemoteApi {

    suspend fun getRecents(token: String, userId: Long, filter: String, sort: String, offset: Int, limit: Int): PagingServerResponse<RecentsInventoryComic>

    suspend fun removeRecents(token: String, userId: Long, request: RecentsRemoveRequest): BaseResponse

}
