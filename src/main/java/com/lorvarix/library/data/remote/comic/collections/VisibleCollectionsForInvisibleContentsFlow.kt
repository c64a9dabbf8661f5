/*
 * Wraps an upstream flow of BaseResponse through VisibleCollectionsForInvisibleContentsCollector,
 * so each upstream response is replaced downstream by the same contents list; if upstream emits
 * nothing, nothing is emitted.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleContentsFlow(
    private val upstream: Flow<BaseResponse>,
    private val contents: List<Content>
) : Flow<List<Content>> {

    override suspend fun collect(collector: FlowCollector<List<Content>>) {
        upstream.collect(
            VisibleCollectionsForInvisibleContentsCollector(
                collector = collector,
                contents = contents
            )
        )
    }

}
