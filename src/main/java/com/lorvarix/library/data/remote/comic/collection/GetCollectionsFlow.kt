/*
 * Wraps an upstream flow of raw collection pages so that each collect call runs it through a new
 * GetCollectionsCollector, which maps the pages to Comic lists; nothing runs until the flow is
 * collected.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetCollectionsFlow(private val flow: Flow<PagingResponse<CollectionsResponse>>) : Flow<PagingResponse<Comic>> {
    override suspend fun collect(collector: FlowCollector<PagingResponse<Comic>>) {
        flow.collect(GetCollectionsCollector(collector))
    }
}
