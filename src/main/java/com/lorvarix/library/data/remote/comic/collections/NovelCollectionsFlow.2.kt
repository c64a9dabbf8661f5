/*
 * Wraps a paging flow of collection responses so that each page reaches the caller as a
 * PagingResponse of Novel, routed through a NovelCollectionsCollector. Source is collected anew on
 * every collect.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NovelCollectionsFlow(private val source: Flow<PagingResponse<CollectionsResponse>>) : Flow<PagingResponse<Novel>> {
    override suspend fun collect(collector: FlowCollector<PagingResponse<Novel>>) =
        source.collect(NovelCollectionsCollector(collector))
}
