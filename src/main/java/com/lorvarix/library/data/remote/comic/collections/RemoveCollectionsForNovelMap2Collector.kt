/*
 * Discards each BaseResponse and emits the novels list it was built with instead, once per
 * response, so downstream works with the novels rather than the reply.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForNovelMap2Collector(
    private val collector: FlowCollector<List<Novel>>,
    private val novels: List<Novel>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        collector.emit(novels)
    }
}
