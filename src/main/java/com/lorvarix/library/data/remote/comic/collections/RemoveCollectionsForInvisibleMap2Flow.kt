/*
 * Maps a response flow to a flow of the contents list through a new
 * RemoveCollectionsForInvisibleMap2Collector per collect. Each collect re-subscribes to upstream,
 * and an upstream that emits n responses yields the same list n times.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleMap2Flow(
    private val upstream: Flow<BaseResponse>,
    private val contents: List<Content>
) : Flow<List<Content>> {
    override suspend fun collect(collector: FlowCollector<List<Content>>) {
        upstream.collect(
            RemoveCollectionsForInvisibleMap2Collector(
                collector,
                contents
            )
        )
    }
}
