/*
 * Maps a response flow to a flow of the novels list through
 * RemoveCollectionsForNovelMap2Collector. Each collect re-subscribes to upstream, and an upstream
 * emitting n responses yields the same list n times.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelMap2Flow(
    private val upstream: Flow<BaseResponse>,
    private val novels: List<Novel>
) : Flow<List<Novel>> {
    override suspend fun collect(collector: FlowCollector<List<Novel>>) {
        upstream.collect(
            RemoveCollectionsForNovelMap2Collector(
                collector,
                novels
            )
        )
    }
}
