package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleContentsCollector(
    private val collector: FlowCollector<List<Content>>,
    private val contents: List<Content>
) : FlowCollector<BaseResponse> {

    // The response itself is not used; the original contents are passed on once it arrives.
    override suspend fun emit(value: BaseResponse) {
        // Emits the same list once for each response upstream sends.
        collector.emit(contents)
    }

}
