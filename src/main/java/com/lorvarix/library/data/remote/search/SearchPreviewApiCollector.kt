/*
 * Turns each encoded query from upstream into one search-preview API call and passes the response
 * downstream.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchPreviewApiCollector(
        private val downstream: FlowCollector<DataResponse<SearchPreviewResponse>>,
        private val source: DefaultSearchRemoteDataSource,
        private val token: AuthToken) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each call suspends before emitting, so queries are handled one at a time, in arrival
        // order.
        val r = source.api.getSearchPreview(token.bearerToken, value)
        downstream.emit(r)
    }

}
