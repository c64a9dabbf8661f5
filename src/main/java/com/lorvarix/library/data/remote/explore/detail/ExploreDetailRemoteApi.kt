/*
 * Declares the two suspending remote calls for explore detail: a paged comic list selected by
 * menu, tag, filter, order, offset and limit, and a tag list for one filter.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface ExploreDetailRemoteApi {

    suspend fun getExploreComicsPaging(
        token: String,
        menu: String,
        tag: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ExploreComicResponse>

    suspend fun getTags(
        token: String,
        filter: String
    ): DataResponse<List<String>>
}
