/*
 * Adapts an upstream flow into paged Content responses by collecting it through an
 * InvisibleResponseCollector created for each collect call.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvisibleResponseFlow(
    private val upstream: Flow<Any?>
) : Flow<PagingResponse<Content>> {
    override suspend fun collect(collector: FlowCollector<PagingResponse<Content>>) {
        upstream.collect(InvisibleResponseCollector(collector))
    }
}
