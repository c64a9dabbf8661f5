/*
 * Adapts a flow of encoded query strings into a flow of preview responses. Collecting it collects
 * the upstream through a SearchPreviewApiCollector, so each query makes one API call. Nothing runs
 * until the flow is collected, and each collection starts again from the upstream.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchPreviewApiFlow(
        private val upstream: Flow<String>,
        private val source: DefaultSearchRemoteDataSource,
        private val token: AuthToken) : Flow<DataResponse<SearchPreviewResponse>> {

    override suspend fun collect(collector: FlowCollector<DataResponse<SearchPreviewResponse>>) {
        upstream.collect(SearchPreviewApiCollector(collector, source, token))
    }

}
