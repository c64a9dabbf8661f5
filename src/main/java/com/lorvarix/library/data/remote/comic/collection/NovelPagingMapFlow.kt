/*
 * Adapts a flow of raw collection pages into a flow of Novel pages by collecting the upstream
 * through a NovelPagingMapCollector, one output page per input page.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NovelPagingMapFlow(
        private val upstream: Flow<PagingResponse<CollectionsResponse>>
) : Flow<PagingResponse<Novel>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<Novel>>) {
        upstream.collect(NovelPagingMapCollector(collector))
    }
}
