/*
 * Discards each BaseResponse and emits the contents list it was built with instead, once per
 * response, so downstream gets the items rather than the reply.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

class RemoveCollectionsForInvisibleMap2Collector(
    private val collector: FlowCollector<List<Content>>,
    private val contents: List<Content>
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {
        collector.emit(contents)
    }
}
