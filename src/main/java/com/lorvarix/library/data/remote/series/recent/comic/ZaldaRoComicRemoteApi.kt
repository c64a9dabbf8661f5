/*
 * Declares the suspending call that fetches one page of comics from a raw token, menu and order
 * strings, and an offset and limit.
 */
package com.lorvarix.library.data.remote.series.recent.comic

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.series.recent.comic.model.ZaldaRoComicResponse

interface ZaldaRoComicRemoteApi {

    suspend fun getZaldaRoComicPaging(
        token: String,
        menu: String,
        order: String,
        offset: Int,
        limit: Int
    ):
            PagingServerResponse<ZaldaRoComicResponse>

}
