/*
 * Implements the comic paging API by forwarding each call to the Retrofit spec given at
 * construction.
 */
package com.lorvarix.library.data.remote.series.recent.comic

import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.series.recent.comic.model.ZaldaRoComicResponse

class DefaultZaldaRoComicRemoteApi(private val spec: ZaldaRoComicRemoteApiSpec)
    : ZaldaRoComicRemoteApi {

    override suspend fun getZaldaRoComicPaging(
        token: String,
        menu: String,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ZaldaRoComicResponse> {
        // Arguments pass through in the same order, with no checking, mapping or error handling
        // here.
        return spec.getZaldaRoComicPaging(token, menu, order, offset, limit)
    }

    companion object

}
