/*
 * Implements ExploreDetailRemoteApi by forwarding each call unchanged to an injected
 * ExploreDetailRemoteApiSpec. Callers depend only on the interface, while the spec supplies the
 * HTTP binding.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

class DefaultExploreDetailRemoteApi(private val spec: ExploreDetailRemoteApiSpec) :
    ExploreDetailRemoteApi {

    companion object {
    }

    override suspend fun getExploreComicsPaging(
        token: String,
        menu: String,
        tag: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): PagingServerResponse<ExploreComicResponse> {
        // Arguments pass through in the same order with no checks, so offset and limit reach the
        // spec exactly as given.
        return spec.getExploreComicsPaging(token, menu, tag, filter, order, offset, limit)
    }

    override suspend fun getTags(
        token: String,
        filter: String
    ): DataResponse<List<String>> {
        return spec.getTags(token, filter)
    }
}
